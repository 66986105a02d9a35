/*
 * Persists Serializable objects with Java serialization, one file per key under an "objects/"
 * folder inside the app files directory, using AssetFiles.resolvePath for the location. load
 * returns null when the file is missing or cannot be read; save writes the object, or deletes the
 * file when given null, and returns whether that succeeded.
 */
package app.storage;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectStore<T extends Serializable> {

    private final Context context;

    public ObjectStore(Context context){
        this.context = context;
        // Example: key "prefs.ser" resolves to the files directory plus "objects/prefs.ser".
        directory = "objects/";
    }

    private final String directory;

    public T load(String key) {
        T result = null;
        File file = new File(resolveFile(key));

        if (file.exists()) {
            FileInputStream fileInputStream = null;
            ObjectInputStream objectInputStream = null;
            // Any open or deserialization exception is swallowed and leaves result null.
            try {
                fileInputStream = new FileInputStream(file);
                objectInputStream = new ObjectInputStream(fileInputStream);
                result = (T) objectInputStream.readObject();
            } catch (Exception ignored) {
            } finally {
                // Streams are closed outer first, and errors while closing are ignored.
                try {
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    public boolean save(T instance,String key){

        File file = new File(resolveFile(key));
        File parentDir = file.getParentFile();
        boolean result = false;
        if(!parentDir.exists()){
            parentDir.mkdirs();
        }

        // A null instance means delete; this reports true whether or not the file existed.
        if (instance == null) {
            if (file.exists()) file.delete();
            result = true;
        } else {
            // 保存对象到本地存储
            FileOutputStream fos = null;
            ObjectOutputStream oos = null;
            result = false;
            try {
                fos = new FileOutputStream(file);
                oos = new ObjectOutputStream(fos);
                oos.writeObject(instance);
                result = true;
            } catch (Exception e) {
                // On a write failure a short toast is shown on the stored context and false is
                // returned.
                Toast.makeText(context, "存储配置失败！", Toast.LENGTH_SHORT).show();
            } finally {
                try {
                    if (oos != null) {
                        oos.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    protected final String resolveFile(String key){
        return AssetFiles.instance.resolvePath(context,directory + key);
    }
}

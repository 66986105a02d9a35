package com.evvario.system;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.text.StringsKt;

import app.power.StringDecoder;

public final class InstallAPP extends AppCompatActivity {

    // region InstallAPP Fields
    private ActivityResultLauncher<Intent> pickerLauncher; // Ланчер для запуска активности выбора файлов
    public Map<Integer, View> viewCache;

    public InstallAPP() {
        super();
        viewCache = new LinkedHashMap<>();
    }
    // endregion InstallAPP Fields

    // region InstallAPP Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // region Инициализация ланчера для выбора файлов
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent intent = result.getData();
                if (intent != null) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        // Проверка имени выбранного файла
                        String fileName = new File(uri.getPath()).getName();
                        // У документа путь — это его id: имя файла берётся из DISPLAY_NAME
                        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                            if (cursor != null && cursor.moveToFirst()) fileName = cursor.getString(0);
                        }

                        if (StringsKt.endsWith(fileName, StringDecoder.decodeString(new byte[]{}, new byte[]{}), false) || StringsKt.endsWith(fileName, StringDecoder.decodeString(new byte[]{}, new byte[]{}), false)) {
                            installApk(uri);  // Установка APK
                        } else {
                            showToast(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } else {
                showToast(StringDecoder.decodeString(new byte[]{}, new byte[]{}));  // Сообщение, если файл не выбран
            }
            finish();  // Закрытие активности
        });

        // Запуск выбора APK файла
        pickApkFile();  // Запуск выбора APK файла
        // endregion
    }
    // endregion InstallAPP Overrides

    // region InstallAPP Methods

    // region Функция для показа сообщений
    private void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
    // endregion

    // region Функция для выбора APK файла
    private void pickApkFile() {
        Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        intent.setType(StringDecoder.decodeString(new byte[]{}, new byte[]{}));

        pickerLauncher.launch(intent);  // Запуск активности выбора файлов
    }
    // endregion

    // region Функция для установки APK
    private void installApk(Uri apkUri) {
        Intent installIntent = new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(apkUri, StringDecoder.decodeString(new byte[]{}, new byte[]{}));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                Uri settingsUri = Uri.parse(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + getPackageName());
                Intent settingsIntent = new Intent(StringDecoder.decodeString(new byte[]{}, new byte[]{}), settingsUri);
                startActivity(settingsIntent);
            } else {
                startActivity(installIntent);
            }
        } else {
            startActivity(installIntent);
        }
    }
    // endregion
    // endregion InstallAPP Methods
}

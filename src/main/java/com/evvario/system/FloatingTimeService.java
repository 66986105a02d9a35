package com.evvario.system;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.power.StringDecoder;

public final class FloatingTimeService extends Service {

    // region FloatingTimeService Fields
    private WindowManager windowManager;  // Объект для работы с окнами
    private View floatingView;  // Плавающее представление (время)
    private int initialX, initialY;  // Координаты окна при старте перетаскивания
    private float lastTouchRawX, lastTouchRawY;  // Координаты касания при старте перетаскивания
    private final Handler handler = new Handler();  // Для обновления времени
    private Runnable updateRunnable;  // Задача для обновления времени
    // endregion FloatingTimeService Fields

    // region FloatingTimeService Overrides

    /**
     * @noinspection unused
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // region Создание плавающего представления
        LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        if (inflater == null)
            throw new NullPointerException(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        floatingView = inflater.inflate(R.layout.layout_battery_e1, null);
        // endregion

        // region Настройка параметров окна
        WindowManager.LayoutParams params;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Для Android 8.0 и выше
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            // Для старых версий Android
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = 200;
        // endregion

        // region Добавление представления в окно
        windowManager = (WindowManager) getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        if (windowManager == null)
            throw new NullPointerException(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        windowManager.addView(floatingView, params);
        // endregion

        // region Обработка касаний (перемещение окна)
        if (floatingView != null)
            floatingView.setOnTouchListener((v, event) -> {
                handleTouch(event);
                return true;
            });
        // endregion

        // region Запуск обновления времени каждую секунду
        updateRunnable = () -> {
            updateTime();
            handler.postDelayed(updateRunnable, 1000);
        };
        handler.post(updateRunnable);
        // endregion
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // region Удаление окна при уничтожении сервиса
        if (windowManager != null)
            windowManager.removeView(floatingView);
        // endregion
        handler.removeCallbacks(updateRunnable);
    }
    // endregion FloatingTimeService Overrides

    // region FloatingTimeService Methods

    // region Обновление отображения времени
    private void updateTime() {
        String currentTime = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
        TextView textView = floatingView != null ? floatingView.findViewById(R.id.text_fps) : null;
        if (textView != null) textView.setText(currentTime);
    }
    // endregion

    // region Обработка касаний для перемещения окна
    private void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // region Запоминаем начальную позицию касания
                lastTouchRawX = event.getRawX();
                lastTouchRawY = event.getRawY();
                WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) floatingView.getLayoutParams();
                initialX = windowParams.x;
                initialY = windowParams.y;
                // endregion
                break;

            case MotionEvent.ACTION_MOVE:
                // region Перемещаем окно
                float deltaX = event.getRawX() - lastTouchRawX;
                float deltaY = event.getRawY() - lastTouchRawY;
                moveTo((int) (initialX + deltaX), (int) (initialY + deltaY));
                // endregion
                break;
        }
    }
    // endregion

    // region Перемещение плавающего окна
    @SuppressLint("ClickableViewAccessibility")
    private void moveTo(int x, int y) {
        ViewGroup.LayoutParams layoutParams = floatingView != null ? floatingView.getLayoutParams() : null;
        if (layoutParams == null) throw new NullPointerException(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
        params.x = x;
        params.y = y;
        if (windowManager != null) windowManager.updateViewLayout(floatingView, params);
    }
    // endregion
    // endregion FloatingTimeService Methods
}

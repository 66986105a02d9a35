package com.evvario.system;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.power.FpsCounter;
import app.power.StringDecoder;

public class FpsMonitor extends Service {

    private WindowManager windowManager;  // Оконное представление для отображения на экране
    private View overlayView;  // View для плавающего окна
    private TextView fpsText;  // Текстовое поле для отображения FPS
    private Handler handler;  // Обработчик для периодических задач
    private Runnable updateRunnable;  // Задача, которая обновляет FPS
    private boolean dragging = false;  // Флаг, указывающий на перетаскивание окна
    private FpsCounter fpsCounter;  // Счетчик FPS

    // region FpsMonitor Overrides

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

        // region Инициализация UI
        overlayView = LayoutInflater.from(this).inflate(R.layout.layout_floating_fps, null);
        windowManager = (WindowManager) getSystemService(StringDecoder.decodeString(new byte[]{}, new byte[]{}));

        // Создаем параметры окна для плавающего окна
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,  // Тип окна для наложения
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,  // Флаг для неактивного фокуса
                PixelFormat.TRANSLUCENT  // Полупрозрачный формат
        );
        params.gravity = Gravity.TOP | Gravity.START;  // Позиционируем окно в верхнем левом углу
        params.x = 0;  // Начальная позиция по оси X
        params.y = 100;  // Начальная позиция по оси Y

        // Добавляем плавающее окно на экран
        windowManager.addView(overlayView, params);

        // Находим текстовое поле для отображения FPS
        fpsText = overlayView.findViewById(R.id.text_fps);
        // Устанавливаем слушатель для обработки перетаскивания окна
        overlayView.setOnTouchListener(new View.OnTouchListener() {
            private int startX, startY;  // Начальные координаты для перетаскивания
            private float downRawX, downRawY;  // Координаты касания
            private WindowManager.LayoutParams layoutParams = params;  // Параметры окна

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Начало касания
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        downRawX = event.getRawX();
                        downRawY = event.getRawY();
                        dragging = true;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (dragging) {
                            // Перетаскивание окна
                            int dx = (int) (event.getRawX() - downRawX);
                            int dy = (int) (event.getRawY() - downRawY);
                            layoutParams.x = startX + dx;
                            layoutParams.y = startY + dy;
                            windowManager.updateViewLayout(overlayView, layoutParams);
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                        if (dragging) {
                            // Останавливаем перетаскивание
                            dragging = false;
                        }
                        return true;
                }
                return false;
            }
        });

        // Настройка задачи для обновления FPS
        handler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Обновляем текст с текущим FPS
                String fps = fpsCounter != null ? fpsCounter.readRate() : null;
                if (fps != null) {
                    fpsText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}) + fps);  // Отображаем полученный FPS
                } else {
                    fpsText.setText(StringDecoder.decodeString(new byte[]{}, new byte[]{}));  // Нет данных о FPS
                }
                handler.postDelayed(this, 50);  // Повторяем задачу каждые 50 миллисекунд
            }
        };
        handler.post(updateRunnable);  // Запускаем обновление
        // endregion

        // region Инициализация счетчика FPS
        fpsCounter = new FpsCounter();  // Инициализация FPS счетчика
        // endregion
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (overlayView != null && windowManager != null) {
            // Удаляем плавающее окно при уничтожении сервиса
            windowManager.removeView(overlayView);
        }
        handler.removeCallbacks(updateRunnable);  // Останавливаем задачи в handler
    }
    // endregion FpsMonitor Overrides
}

package com.evvario.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.power.StringDecoder;

public class ProcessManagerActivity extends AppCompatActivity {

    // region ProcessManagerActivity Fields
    private BatteryGraphView batteryGraphView;
    private BroadcastReceiver batteryReceiver;
    // endregion ProcessManagerActivity Fields

    // region ProcessManagerActivity Overrides
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_manager);

        // region Инициализация представления для отображения графика
        batteryGraphView = findViewById(R.id.batteryGraphView);
        // endregion

        // region BroadcastReceiver для мониторинга изменений уровня заряда
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Получаем текущий уровень заряда
                int batteryLevel = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, new byte[]{}), 0);
                // Обновляем график с новым значением уровня заряда
                batteryGraphView.setBatteryLevel(batteryLevel);
                batteryGraphView.invalidate();
            }
        };

        // Регистрация BroadcastReceiver для получения изменений уровня заряда
        IntentFilter filter = new IntentFilter(StringDecoder.decodeString(new byte[]{}, new byte[]{}));
        registerReceiver(batteryReceiver, filter);
        // endregion
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // region Отключаем BroadcastReceiver при уничтожении активности
        unregisterReceiver(batteryReceiver);
        // endregion
    }
    // endregion ProcessManagerActivity Overrides

    // region BatteryGraphView Inner Class
    public static class BatteryGraphView extends View {

        // region BatteryGraphView Fields
        private int batteryLevel; // Уровень заряда (в процентах)
        // endregion BatteryGraphView Fields

        public BatteryGraphView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        // region BatteryGraphView Overrides
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Если уровень заряда не в пределах 0-100, то выходим
            if (batteryLevel < 0 || batteryLevel > 100) return;

            // region Очищаем холст перед отрисовкой нового графика
            canvas.drawColor(Color.WHITE);
            // endregion

            // region Рисуем чёрный прямоугольник шкалы
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(5);
            int width = getWidth();
            int height = getHeight();
            canvas.drawRect(50, 50, width + 50 - 100, height + 50 - 100, paint);
            // endregion

            // region Рисуем зеленую полосу, отображающую заряд
            int chargeWidth = (width - 100) * batteryLevel / 100;
            paint.setColor(Color.GREEN);
            canvas.drawRect(55, 55, chargeWidth + 55, 55 + (height - 100), paint);
            // endregion
        }
        // endregion BatteryGraphView Overrides

        // region BatteryGraphView Methods
        public void setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
        }
        // endregion BatteryGraphView Methods
    }
    // endregion BatteryGraphView Inner Class
}

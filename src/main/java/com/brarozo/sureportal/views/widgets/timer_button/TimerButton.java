package com.brarozo.sureportal.views.widgets.timer_button;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.task.widgets.button.ButtonAnimationListener;

/**
 * A button that, once clicked, cannot be clicked again for a while (for example until a new OTP
 * may be asked for): it counts the seconds down on its face, then shows its own text again.
 */
public class TimerButton extends AppCompatButton {
    private long duration = 30000L;
    private ButtonAnimationListener buttonAnimationListener;
    private CharSequence label;
    private CountDownTimer timer;

    public TimerButton(Context context) {
        super(context);
    }

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setButtonAnimationListener(ButtonAnimationListener listener) {
        this.buttonAnimationListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (timer == null) {
            startCountdown();
        }
        return handled;
    }

    private void startCountdown() {
        label = getText();
        setEnabled(false);
        if (buttonAnimationListener != null) {
            buttonAnimationListener.onAnimationStart();
        }
        timer = new CountDownTimer(duration, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf((millisUntilFinished + 999L) / 1000L) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(label);
                setEnabled(true);
                if (buttonAnimationListener != null) {
                    buttonAnimationListener.onAnimationEnd();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(label);
            setEnabled(true);
        }
    }
}

package app.task.widgets.button;

/**
 * Told by a TimerButton when its countdown starts and when it ends.
 */
public interface ButtonAnimationListener {
    void onAnimationStart();

    void onAnimationEnd();
}

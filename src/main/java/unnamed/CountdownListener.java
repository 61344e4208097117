package unnamed;

// Told each second of an ad's countdown; below 0 the countdown is over.
public interface CountdownListener {
    void onTick(int seconds);
}

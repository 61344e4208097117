// Stand-in for the ad network's loader chain service: one source level linked to the next; its state is kept locally.
package com.telmeno.core.adcore.ad.loader;

public class ChainAdLoader extends AdLoader {
    private final int level;
    private final ChainAdLoader next;
    private boolean ready;
    private boolean exhausted;
    private boolean terminal;
    private boolean passThrough;
    private boolean skippable;

    public ChainAdLoader(int level, String adId, double ecpm, ChainAdLoader next) {
        super(adId, ecpm);
        this.level = level;
        this.next = next;
    }

    public int getLevel() {
        return level;
    }

    public ChainAdLoader getNext() {
        return next;
    }

    // has a loaded ad
    public boolean isReady() {
        return ready;
    }

    public ChainAdLoader setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    // answered without an ad
    public boolean isExhausted() {
        return exhausted;
    }

    public ChainAdLoader setExhausted(boolean exhausted) {
        this.exhausted = exhausted;
        return this;
    }

    // the chain ends here
    public boolean isTerminal() {
        return terminal;
    }

    public ChainAdLoader setTerminal(boolean terminal) {
        this.terminal = terminal;
        return this;
    }

    // hands the request on to the next level
    public boolean isPassThrough() {
        return passThrough;
    }

    public ChainAdLoader setPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
        return this;
    }

    // may be left out in favour of the next level
    public boolean isSkippable() {
        return skippable;
    }

    public ChainAdLoader setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }
}

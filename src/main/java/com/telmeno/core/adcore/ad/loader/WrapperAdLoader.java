// Stand-in for the ad network's wrapper loader service: the head of a chain, wrapping the loader of its first source.
package com.telmeno.core.adcore.ad.loader;

public class WrapperAdLoader extends ChainAdLoader {
    private final ChainAdLoader inner;

    public WrapperAdLoader(int level, ChainAdLoader inner) {
        super(level, null, 0, null);
        this.inner = inner;
    }

    public ChainAdLoader getInner() {
        return inner;
    }
}

// Hidden-string hook: returns its argument unchanged. The callers' strings stay hidden; nothing is decoded.
package com.common.game;

public class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}

// Stub of MMKV's log levels (com.tencent.mmkv); the served MMKV needs a native library that does not load under Robolectric.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo
}

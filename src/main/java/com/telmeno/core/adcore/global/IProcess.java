package com.telmeno.core.adcore.global;

import java.util.Collections;
import java.util.Set;

public interface IProcess {
    /** Processes the SDK does not start in: the download service's own process. */
    Set<String> EXCLUDED_PROCESSES = Collections.singleton(":filedownloader");
}

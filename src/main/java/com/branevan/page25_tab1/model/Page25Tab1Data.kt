/*
 * Typed list of word types, so Gson can parse the top-level array.
 */
package com.branevan.page25_tab1.model

class Page25Tab1Data : ArrayList<TypeWordData>()

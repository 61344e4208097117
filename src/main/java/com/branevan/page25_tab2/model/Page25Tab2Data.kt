/*
 * Wraps a list of PinyinType groups as its own named type.
 */
package com.branevan.page25_tab2.model

class Page25Tab2Data : ArrayList<PinyinType>()

/*
 * Immutable value holding one title; equality and hashing come from it.
 */
package com.branevan.page25_tab3

data class ListInfoData(val title: String)

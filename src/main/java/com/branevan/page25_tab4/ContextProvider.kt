/*
 * Stores the application Context in a static field when the provider is created, so other code
 * here can reach a Context through ContextProvider.appContext without one being passed in.
 */
package com.branevan.page25_tab4

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class ContextProvider : ContentProvider() {
    companion object {
        /**
         * Set only in onCreate; reading it before then throws
         * UninitializedPropertyAccessException, because it is lateinit.
         */
        lateinit var appContext: Context
    }

    override fun onCreate(): Boolean {
        // 保存应用的 Context，供其他地方使用
        appContext = context?.applicationContext!!
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        TODO("Not yet implemented")
    }

    override fun getType(uri: Uri): String? {
        TODO("Not yet implemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TODO("Not yet implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        TODO("Not yet implemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        TODO("Not yet implemented")
    }
}

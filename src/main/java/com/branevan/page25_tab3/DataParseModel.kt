/*
 * Loads the animal list from the tab2data.json asset once per process and reports through
 * mListDataResult whether data is ready. initData checks a list held in the companion object,
 * which every instance shares. When that list is empty, initData parses the asset on the IO
 * dispatcher; otherwise it posts true at once. Callers observe mListDataResult, then read
 * getListData.
 */
package com.branevan.page25_tab3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataParseModel : ViewModel() {
    private val gson = Gson()

    val mListDataResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Runs in viewModelScope, so clearing this ViewModel cancels the parse; results leave the
     * worker thread only through postValue.
     */
    private fun initJsonData(mContext: Context) = viewModelScope.launch(Dispatchers.IO) {
        val mListData: MutableList<ListInfoData> = readJsonFile(mContext, "tab2data.json").use {
            gson.fromJson(it, object : TypeToken<List<ListInfoData>>() {}.type)
        }
        if (mListData.isEmpty()) {
            mListDataResult.postValue(false)
        } else {
            // Fills the companion list, so later calls to initData skip reading the file. A parse
            // that finished first has filled it already.
            synchronized(Companion) {
                if (Companion.mListData.isEmpty()) Companion.mListData.addAll(mListData)
            }
            mListDataResult.postValue(true)
        }
    }

    /**
     * Returns null when the asset can't be opened.
     */
    private fun readJsonFile(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            InputStreamReader(mContext.resources.assets.open(jsonName))
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Returns the shared companion list itself, not a copy.
     */
    fun getListData(): List<ListInfoData> {
        return mListData
    }

    fun initData(mContext: Context) {
        if (mListData.isEmpty()) {
            initJsonData(mContext)
        } else {
            mListDataResult.postValue(true)
        }
    }

    companion object {
        /**
         * Lives as long as the process, so later ViewModel instances reuse data parsed once.
         */
        private var mListData: MutableList<ListInfoData> = mutableListOf()
    }
}

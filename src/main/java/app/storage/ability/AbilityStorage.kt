/*
 * Stores JSON documents by file name in local storage and reads or writes values inside them by
 * path. Each file is loaded once into the cache, then getValue and putValue work on that cached
 * object. putValue writes the whole document back only when JsonPath.set returns true.
 */
package app.storage.ability

import android.content.Context
import app.json.path.JsonPath
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage

object AbilityStorage {


    /**
     * Entries are only added, so a file is never reloaded from storage once it is cached.
     */
    private val cache= mutableMapOf<String,JSONObject?>()

    @JvmStatic
    fun getValue(ctx: Context, fileName: String, key: String):Any?{
        loadFile(ctx, fileName)
        val jso=cache[fileName]!!
        return JsonPath.get(key, jso)
    }

    @JvmStatic
    fun loadFile(ctx: Context, fileName: String){
        if(cache.containsKey(fileName)){
            return
        }
        // Unreadable data, and a null parse result below, both become an empty object, so the
        // cache never holds null and the !! lookups succeed.
        val data =try {
            val str=DiablobaseLocalStorage.getInstance("ability_storage_$fileName", false).getString("data")
            JSON.parseObject(str)
        }catch (e:Exception){
            JSONObject()
        }
        if(data==null){
            cache.put(fileName, JSONObject())
        }else{
            cache.put(fileName, data)
        }
    }



    @JvmStatic
    fun putValue(ctx: Context, fileName: String, key: String,value:Any?){
        loadFile(ctx, fileName)
        val jso=cache[fileName]!!
        jso.run {
            if(JsonPath.set(key, this, value)){
                DiablobaseLocalStorage.getInstance("ability_storage_$fileName", false).put("data", this.toJSONString())
            }
        }
    }
}

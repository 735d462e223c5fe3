package app.session

class SessionState {

    /**
     * Starts at 0, which getDisplayMode maps to mode 1.
     */
    var state: Int = 0

    var updateTime: Long = 0L

    var token: String? = null

    var nickname: String? = null

    var extras: HashMap<String, String>? = null

    /**
     * Defaults to an empty string rather than null, so callers can read it directly.
     */
    var lastMessage: String = ""


    fun getDisplayMode(): Int{
        // states 1 and 3 map to mode 0, every other state to mode 1
        return if(state == 1 || state == 3){
            0
        }else{
            1
        }
    }

    companion object

}

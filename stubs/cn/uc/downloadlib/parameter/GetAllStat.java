// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetAllStat {
    public List<Map<String, String>> mAllStat = new ArrayList<>();
}

/*
 * Finds the last "<digits>x<digits>" run anywhere in the first argument's text and returns it as a
 * width and height JSON object. A missing argument, a null argument or text with no size gives
 * null.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.parser;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.dinamicx.DXRuntimeContext;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * urlgetsize(url): the size an image URL names as "<width>x<height>" (for example
 * "cover_640x360.jpg"), as {"width":640,"height":360}; null when it names none.
 */
public class DXDataParserUrlgetsize extends DXAbsDinamicDataParser {
    /**
     * Only a lowercase x can join the two numbers, with nothing between the x and either run of
     * digits.
     */
    private static final Pattern SIZE = Pattern.compile("(\\d+)x(\\d+)");

    @Override
    public Object evalWithArgs(Object[] args, DXRuntimeContext runtimeContext) {
        if (args == null || args.length == 0 || args[0] == null) {
            return null;
        }
        Matcher matcher = SIZE.matcher(args[0].toString());
        Integer width = null;
        Integer height = null;
        // Each match overwrites the one before, so "a_100x100/cover_640x360.jpg" yields 640 by
        // 360.
        while (matcher.find()) {
            width = Integer.valueOf(matcher.group(1));
            height = Integer.valueOf(matcher.group(2));
        }
        // Width and height are always set together, so checking width alone is enough.
        if (width == null) {
            return null;
        }
        JSONObject size = new JSONObject();
        size.put("width", width);
        size.put("height", height);
        return size;
    }
}

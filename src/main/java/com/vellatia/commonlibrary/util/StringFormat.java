/*
 * Formats counts and cleans text for display. Large counts are shortened with a 万/w or K unit, or
 * capped with a plus sign. Text is cleaned by stripping tags and named entities, or by collapsing
 * newline runs. The one-decimal formatter lives in a ThreadLocal, so each thread gets its own
 * DecimalFormat.
 */
package com.vellatia.commonlibrary.util;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * FileName: StringFormat.java <BR>
 *
 * @description 字符串处理
 **/
public class StringFormat {
  private final static int THOUSAND = 1000;
  /**
   * DecimalFormat is not thread-safe, so each thread gets its own instance. The pattern "0.#"
   * keeps at most one fraction digit and drops a trailing zero.
   */
  private static final ThreadLocal<DecimalFormat> reviewCountFormat = new ThreadLocal<DecimalFormat>() {
    @Override
    protected DecimalFormat initialValue() {
      return new DecimalFormat("0.#");
    }
  };

  /**
   * Counts below 10,000 print as-is; counts up to 9,999,999 are shown in units of 10,000, and
   * anything larger becomes "999万+". For example, 30000 gives "3万" through the exact-division
   * branch, and 12345 gives 1.2345 and then "1.2万".
   */
  public static String formatCountWan(long count) {
    if (count < 10000) {
      return String.valueOf(count);
    } else if (count < 10000 * 1000) {
      if (count % 10000 == 0) {
        return count / 10000 + "万";
      } else {
        float fCount = count / 10000.0f;
        return reviewCountFormat.get().format(fCount) + "万";
      }
    } else {
      return "999万+";
    }
  }

  /**
   * Same rules as formatCountWan with the letter w as the unit, so 25000 gives "2.5w".
   */
  public static String formatCountW(long count) {
    if (count < 10000) {
      return String.valueOf(count);
    } else if (count < 10000 * 1000) {
      if (count % 10000 == 0) {
        return count / 10000 + "w";
      } else {
        float fCount = count / 10000.0f;
        return reviewCountFormat.get().format(fCount) + "w";
      }
    } else {
      return "999w+";
    }
  }


  /**
   * Integer division truncates and the result is capped at 9, so 25000 gives "2W+" and 150000
   * gives "9W+".
   */
  public static String formatBonusCountW(int count) {
    if (count < 10000) {
      return String.valueOf(count);
    } else {
      int countP = count / 10000;
      countP = countP > 9 ? 9 : countP;
      return countP + "W+";
    }
  }

  /**
   * Unlike the 万 formats there is no upper cap: 1500 gives "1.5K" and 2000 gives "2K".
   */
  public static String formatDisplayCount(int count) {
    if (count < THOUSAND) {
      return String.valueOf(count);
    }
    float fCount = (float) count / (float) THOUSAND;
    return reviewCountFormat.get().format(fCount) + "K";
  }

  public static String formatBadgeCount(int count) {
    if (count < THOUSAND) {
      return String.valueOf(count);
    } else {
      return "999+";
    }
  }

  /**
   * Strips anything between < and >, plus named entities such as &amp;. Numeric entities such as
   * &#39; are kept, since \w+ does not match '#'.
   */
  private final static Pattern HTML_TAG_PATTERN = Pattern.compile(
      "<([^>]*)>|&\\w+;", Pattern.CASE_INSENSITIVE);

  /**
   * A null input returns null. For example, "<b>a&amp;b</b>" becomes "ab".
   */
  public static String clearHtml(String str) {
    if (str == null) {
      return null;
    }

    Matcher matcher = HTML_TAG_PATTERN.matcher(str);
    return matcher.replaceAll("");
  }

  private final static Pattern LINE_BREAK_PATTERN = Pattern.compile("[\\n]+");

  /**
   * Only \n is matched, so "a\n\n\nb" becomes "a\nb", while "\r\n\r\n" is left as is because the
   * \r characters split the run.
   */
  public static String toSingleLineBreak(String input) {
    if (input == null || input.length() <= 0) {
      return input;
    }

    Matcher matcher = LINE_BREAK_PATTERN.matcher(input);
    return matcher.replaceAll("\n");
  }
}

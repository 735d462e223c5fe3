/*
 * Validates and trims user nicknames by a weighted length: ASCII letters, digits and surrogate
 * halves count 1 and every other char counts 2, with a limit of 20. checkNicknameLegal combines a
 * regex (1 to 20 non-whitespace UTF-16 chars) with the weighted length check from
 * overNicknameLengthLimit. The trimming methods cut at the first char that pushes the total past
 * the limit, editing an Editable in place. filterIllegalChars strips whitespace from an input
 * box's text.
 */
package com.vellatia.commonlibrary.util;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

@SuppressWarnings("ALL")
public final class ProfileHelper {

    /**
     * Limit in weighted units, not chars; the fast paths below rely on each char weighing 1 or 2.
     */
    private static final int NICKNAME_MAX_LENGTH = 20;
    private ProfileHelper() {}
    /**
     * Java's default \S treats only ASCII whitespace as space, so U+3000 passes this pattern; the
     * length bound here is in chars.
     */
    private static final Pattern NICKNAME_PATTERN = Pattern.compile("^[\\S]{1,20}$");

    /**
     * 用于匹配替换以下字符： <br/>
     * 空格(\\s)：[\f\n\r\t\v] <br/>
     * 用户昵称的半角空格：[\u0020]<br/>
     * 用户昵称的全角空格：[\u3000]<br/>
     * 换行符：[\n]<br/>
     * 水平制表符：[\t]<br/>
     */
    private static final Pattern FILTER_PATTERN = Pattern.compile("[\\s\u3000\n\t]");
    /**
     * @param nickname
     *            用户昵称
     * @return 昵称合法与否
     */
    public static boolean checkNicknameLegal(String nickname) {
        // 检查1：非空
        if (TextUtils.isEmpty(nickname)) {
            return false;
        }

        // 检查2：长度限制在1~10（中文字符）以内（一个中文字符算2个长度）
        if (!NICKNAME_PATTERN.matcher(nickname).matches()) {
            return false;
        }
        // For example, "abc中文" passes the regex and weighs 3 + 4 = 7, so it is legal. Eleven
        // Chinese chars pass the regex but weigh 22, so they are rejected.
        return !overNicknameLengthLimit(nickname);
    }


    /**
     * 昵称长度超限
     *
     * @param nickname 用户昵称
     * @return 是否超过长度限制
     */
    public static boolean overNicknameLengthLimit(String nickname) {
        if (nickname == null) {
            return false;
        }

        //快速路径，如果长度小于10则不可能超长;
        if (nickname.length() < NICKNAME_MAX_LENGTH / 2) {
            // Nine chars weigh at most 18, so anything under 10 chars cannot pass 20.
            return false;
        }

        //快速路径，如果长度大于20则不可能没超长;
        if (nickname.length() > NICKNAME_MAX_LENGTH) {
            // Every char weighs at least 1, so 21 or more chars always exceed 20.
            return true;
        }

        //详细路径，根据编码逐个判定是否超长
        return calcConceptLength(nickname) > NICKNAME_MAX_LENGTH;
    }

    /**
     * 计算字符串的概念长度
     *
     * @param strValue
     *            要计算的字符串
     * @return 各字符概念长度之和
     */
    public static int calcConceptLength(String strValue) {
        if (strValue == null || strValue.length() == 0) {
            return 0;
        }
        int conceptLenth = 0;
        // Counts UTF-16 units, so a surrogate pair such as an emoji weighs 1 + 1 = 2.
        char[] charArr = strValue.toCharArray();
        for (int i = 0; i < charArr.length; i++) {
            conceptLenth += getCharConceptLength(charArr[i]);
        }
        return conceptLenth;
    }

    /**
     * 修剪字符序列（CharSequence)，使其满足昵称的长度要求（小于等于20）
     * 中文字符占2。
     *
     * @param nickname
     *            要修剪的昵称
     * @return 修剪后的昵称
     */
    public static CharSequence trimNicknameToLegalLength(CharSequence nickname) {
        //快速路径，如果长度小于10则不可能超长;
        if (nickname == null || nickname.length() < NICKNAME_MAX_LENGTH / 2) {
            // Input under 10 units is returned as the same object, unchanged.
            return nickname;
        }

        //常规路径，如果长度大于10
        int conceptLen = 0;
        for (int i = 0; i < nickname.length(); i++) {
            char currentChar = nickname.charAt(i);
            conceptLen += getCharConceptLength(currentChar);
            // Ten Chinese chars weigh 20. The eleventh brings the total to 22 at i = 10, so the
            // result is the first 10 chars.
            if (conceptLen > NICKNAME_MAX_LENGTH) {
                int offset = 0;
                // 如果超限的字符为低字位，则需连同其高字位一起截掉，避免留下半个字符
                if (Character.isLowSurrogate(currentChar)) {
                    offset = 1;
                }

                // An Editable is cut in place and the same object returned; any other CharSequence
                // is replaced by a new subsequence.
                if (nickname instanceof Editable) {
                    ((Editable) nickname).delete(i - offset, nickname.length());
                } else {
                    nickname = nickname.subSequence(0, i - offset);
                }
                break;
            }
        }
        return nickname;
    }


    /**
     * 修剪字符序列（CharSequence)，使其满足指定的长度要求
     * 中文字符占2。
     *
     * @param nickname
     *            要修剪的昵称
     * @param length
     *            最大概念长度
     * @return 修剪后的昵称
     */
    public static CharSequence trimNicknameToLegalLength(CharSequence nickname, int length) {
        //快速路径，如果长度小于length/2则不可能超长;
        if (nickname == null || nickname.length() < length / 2) {
            // Same algorithm as above with a caller-chosen limit. length / 2 uses integer
            // division, so for length 5 only inputs under 2 chars skip the scan.
            return nickname;
        }

        int conceptLen = 0;
        for (int i = 0; i < nickname.length(); i++) {
            char currentChar = nickname.charAt(i);
            conceptLen += getCharConceptLength(currentChar);
            if (conceptLen > length) {
                int offset = 0;
                // 如果超限的字符为低字位，则需连同其高字位一起截掉，避免留下半个字符
                if (Character.isLowSurrogate(currentChar)) {
                    offset = 1;
                }

                if (nickname instanceof Editable) {
                    ((Editable) nickname).delete(i - offset, nickname.length());
                } else {
                    nickname = nickname.subSequence(0, i - offset);
                }
                break;
            }
        }
        return nickname;
    }


    /**
     * 获取指定字符的概念长度
     *
     * @param ch
     *            要处理的字符
     * @return 中英字母、数字字符及代理字符的概念长度为1，其余字符的概念长度为2
     */
    private static int getCharConceptLength(char ch) {
        // Any char not matched below weighs 2, including spaces, punctuation and accented letters.
        // Character.isDigit also accepts non-ASCII digits.
        int length = 2;// 默认中文字符长度为2
        if (Character.isDigit(ch) || (('a' <= ch) && (ch <= 'z')) || (('A' <= ch) && (ch <= 'Z'))||
                Character.isHighSurrogate(ch)||Character.isLowSurrogate(ch)) {
            length = 1;
        }
        return length;
    }

    /**
     * 用于匹配替换以下字符： <br/>
     * 空格(\\s)：[\f\n\r\t\v] <br/>
     * 用户昵称的半角空格：[\u0020]<br/>
     * 用户昵称的全角空格：[\u3000]<br/>
     * 换行符：[\n]<br/>
     * 水平制表符：[\t]<br/>
     *
     * @param txt 输入的文本
     * @param editText 要更新的输入框
     */
    public static void filterIllegalChars(Editable txt, EditText editText) {
        String text = txt.toString().replaceAll("[\\s\u3000\n\t]", "");
        // setText runs only when something was removed, so calling this again on already-filtered
        // text changes nothing.
        if (!text.equals(txt.toString())) {

                editText.setText(text);
                // Puts the caret after the last character of the filtered text.
                editText.setSelection(editText.getText().length());

        }
    }

}

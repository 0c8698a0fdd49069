/*
 * Returns the string under the given key in the object nested at "a". If the text does not parse
 * or either key is missing, the error's stack trace is printed and an empty string is returned.
 */
package com.velririx.photowatch.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsingUtil {

    public static String getObject(String json, String key)
    {
        String result = "";

        try
        {
            JSONObject jsonObject     = new JSONObject(json);
            JSONObject aJsonObject    = jsonObject.getJSONObject("a");
            result = aJsonObject.getString(key);
            // Logs the extracted value under a fixed tag on every successful read.
            Logs.e("JsonParsingUtils",result);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return result;
    }
}

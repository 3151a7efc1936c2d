/*
 * Static helpers for null-tolerant string and number parsing, single-key lookups in JSON text
 * through Jackson, current-date strings, fetching text over HTTP, number formatting and
 * Korean-language conversions. The JSON getters parse the whole input again on every call. On bad
 * input they return a default (0, "", an empty list or null) rather than throwing. This lets
 * callers such as the PDF builder chain getJsonData, getJSONValueJSONString and getJSONValueString
 * without handling errors.
 */
package com.app.kw_vsd_mobile;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class util {
	
	/**
	 * True for null, whitespace-only text, or exactly "null". " null" with a leading space is not
	 * trimmed for the last test, so it returns false.
	 */
	public static boolean isNull(String str){
		boolean result = true;
		if(str == null || str.trim().length() == 0 || "null".equals(str))
			result = true;
		else
			result = false;
		return result;
	}
	/**
	 * Checks only the character set after trimming, not the format. "1-2" passes here, and the
	 * parse in getInt then throws inside its catch, giving 0.
	 */
	public static boolean isNumeric(String str){
		if(str == null) return false;
		str = str.trim();
		if(str.equals("")) return false;
		
		for(int pos = 0; pos < str.length(); pos++){
			if( !(('0' <= str.charAt(pos)) &&  (str.charAt(pos) <= '9')) &&
					str.charAt(pos) != '.' &&
					str.charAt(pos) != '+' &&
					str.charAt(pos) != '-'){
				return false;
			}
		}
		return true;
	}
	public static String getString(String str){
		if(isNull(str)) str = "";
		return str;
	}
	/**
	 * Gives def when str is null, blank or "null"; otherwise returns str untrimmed.
	 */
	public static String getString(String str, String def){
		if(isNull(str)) str = "";
		return str.equals("")?def:str;
	}
	/**
	 * str must not be null, since replaceAll is called on it. Commas and spaces are removed, so
	 * "1,234" gives 1234, and "." becomes 0. "12.5" passes isNumeric, but parseInt throws and the
	 * catch leaves 0.
	 */
	public static int getInt(String str){
		int rtnVal = 0;
		str = str.replaceAll(",", "");
		str = str.replaceAll(" ", "");
		if(".".equals(str)) str = "0";
		if(util.isNumeric(str)){
			try{
				rtnVal = Integer.parseInt(str);
			}catch(Exception e){
				
			}
		}
		return rtnVal;
	}
	public static float getFloat(String str){
		float rtnVal = 0f;
		str = str.replaceAll(",", "");
		str = str.replaceAll(" ", "");
		if(".".equals(str)) str = "0";
		if(util.isNumeric(str)){
			try{
				rtnVal = Float.parseFloat(str);
			}catch(Exception e){
				
			}
		}
		return rtnVal;
	}
	/**
	 * Returns a boxed Long that is never null, using the same cleanup as getInt.
	 */
	public static Long getLong(String str){
		Long rtnVal = 0L;
		str = str.replaceAll(",", "");
		str = str.replaceAll(" ", "");
		if(".".equals(str)) str = "0";
		if(util.isNumeric(str)){
			try{
				rtnVal = Long.parseLong(str);
			}catch(Exception e){
				
			}
		}
		return rtnVal;
	}
	
	/**
	 * A missing or null key reads as "0", and "1,000" gives 1000. "2.5" makes Integer.valueOf
	 * throw, which is caught and leaves 0; unparsable JSON also gives 0.
	 */
	public static Integer getJSONValueInt(String jsonStr, String key){
		ObjectMapper map = new ObjectMapper();
		int value = 0; 
		try{
			HashMap<String, Object> o = map.readValue(jsonStr, new TypeReference<HashMap<String,Object>>() {});
			String int_str = (o.get(key) == null)?"0":o.get(key).toString();
			int_str = int_str.replaceAll(",", "");
			int_str = int_str.replaceAll(" ", "");
			value = util.isNumeric(int_str)?Integer.valueOf(int_str):0;
		}catch(Exception ee){
		}
		return value;
	}
	public static Double getJSONValueDouble(String jsonStr, String key){
		ObjectMapper map = new ObjectMapper();
		double value = 0; 
		try{
			HashMap<String, Object> o = map.readValue(jsonStr, new TypeReference<HashMap<String,Object>>() {});
			String db_str = (o.get(key) == null)?"0":o.get(key).toString();
			db_str = db_str.replaceAll(",", "");
			db_str = db_str.replaceAll(" ", "");
			value = util.isNumeric(db_str)?Double.parseDouble(db_str):0.0;
		}catch(Exception ee){}
		return value;
	}
	/**
	 * Non-string values go through toString, so the number 7 gives "7". A missing key, a JSON null
	 * or the string "null" gives "".
	 */
	public static String getJSONValueString(String jsonStr, String key){
		String value = ""; 
		ObjectMapper map = new ObjectMapper();
		try{
			HashMap<String, Object> o = map.readValue(jsonStr, new TypeReference<HashMap<String,Object>>() {});
			value = util.getString((o.get(key) == null)?"":o.get(key).toString());
		}catch(Exception ee){}
		return value;
	}
	/**
	 * A value whose class name contains "Array", such as a JSON array bound as a list, is returned
	 * as is; any other value is wrapped in a one-element list. A missing key or a JSON null makes
	 * getClass throw, so the catch returns an empty list, as it does for unparsable input.
	 */
	public static ArrayList<Object> getJSONValueArray(String jsonStr, String key){
		ObjectMapper map = new ObjectMapper();
		ArrayList<Object> arr;
		try{
			HashMap<String, Object> o = map.readValue(jsonStr, new TypeReference<HashMap<String,Object>>() {});
			if(o.get(key).getClass().getName().indexOf("Array") >= 0){
				arr = (o.get(key) == null)?new ArrayList<Object>():(ArrayList<Object>)o.get(key);
			}else{
				arr = new ArrayList<Object>();
				arr.add(o.get(key));
			}
		}catch(Exception ee){
			arr = new ArrayList<Object>();
		}
		return arr;	
	}
	/**
	 * Serializes one value back to JSON text so it can be passed to the other getters. A missing
	 * key serializes the empty string as a quoted "" text, which those getters cannot read as an
	 * object, so they return their defaults.
	 */
	public static String getJSONValueJSONString(String jsonStr, String key){
		String value = ""; 
		ObjectMapper map = new ObjectMapper();
		try{
			HashMap<String, Object> o = map.readValue(jsonStr, new TypeReference<HashMap<String,Object>>() {});
			value = map.writeValueAsString(o.get(key) == null?"":o.get(key));
		}catch(Exception ee){
			ee.printStackTrace();
		}
		return value;
	}
	public static String getJSONString(Object o){
		ObjectMapper map = new ObjectMapper();
		String rtn = "";
		try{
			rtn = map.writeValueAsString(o);
		}catch(Exception ee){}
		return rtn;
	}
	
	/**
	 * Returns null, not an empty list, when parsing fails.
	 */
	public static ArrayList<Object> getJSONToArray(String arrayString) {
		ObjectMapper map = new ObjectMapper();
		ArrayList<Object> ary = null;
		try {
			ary = map.readValue(arrayString, new TypeReference<ArrayList<Object>>() {});
		} catch (Exception e) {}
		return ary;
	}
	public static Object getJSONToObject(String jsonString) {
		ObjectMapper map = new ObjectMapper();
		Object rt = null;
		try {
			rt = map.readValue(jsonString, new TypeReference<Object>() {});
		} catch (Exception e) {}
		return rt;
	}
	
	
	/**
	 * 현재 년도를 반환한다.
	 *
	 * @return 기준년도 (yyyy)
	 */	
	public static String getCurYear() {
		return String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}	
	/**
	 * 현재 월을 반환한다.
	 *
	 * @return 현재 월 (MM)
	 */	
	public static String getCurMonth() {
		// Calendar.MONTH counts from 0, hence the +1. The substring pads to two digits: 3 gets the
		// prefix "0", while 12 gets an empty prefix.
		String str = String.valueOf(Calendar.getInstance().get(Calendar.MONTH)+1);
		
		return "00".substring(0, 2-str.length()) + str;
	}	
	/**
	 * 현재 일을 반환한다.
	 *
	 * @return 현재 일자 (dd)
	 */	
	public static String getCurDay() {
		String str = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));	
		return "00".substring(0, 2-str.length()) + str;
	}
	/**
	 * 오늘 날짜를 반환한다.
	 *
	 * @return 오늘 날짜 (yyyy-MM-dd);
	 */
	public static String getToday(){
		return getCurYear() + "-" + getCurMonth() + "-" + getCurDay(); 
	}


	/**
	 * Reads the body as UTF-8 line by line, drops empty lines and ends each kept line with CRLF.
	 * jsonStr is set only after the whole body is read, so any failure, including one mid-stream,
	 * returns "".
	 */
	public static String getJsonData(String url){
		String jsonStr = "";
		StringBuffer returnBuffer = new StringBuffer();
		BufferedReader reader = null;
		try {
			URL u = new URL(url);			
			URLConnection conn = u.openConnection();			
			InputStream inputStream = conn.getInputStream();
			InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			reader = new BufferedReader(inputStreamReader);
			String line;
			while((line = reader.readLine()) != null) {
				if(! line.equals("")){
					line = line + "\r\n";
					returnBuffer.append(line);
				}
			}
			jsonStr = returnBuffer.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) try { reader.close(); } catch (Exception e) {}
		}	
		return jsonStr;
	}
	/**
	 * null or "" counts as 0. Otherwise a must be a whole number in long range, or parseLong
	 * throws. "1234567" gives "1,234,567".
	 */
	public static String getCurrency(String a){
		if(a == null || a.equals("")) a = "0";
		Long b = Long.parseLong(a);
		DecimalFormat formatter = new DecimalFormat("#,###");
		return formatter.format(b);
	}
	/**
	 * Reads a digit string as Korean number words. "12345" gives "일만이천삼백사십오", and "10000" gives
	 * "일만" because the lower group is all zeros. A non-digit character makes parseInt throw.
	 */
	public static String convertHangul(String input) {
		   // 한글로 변환될 문자들 순서대로 배열로 선언한다. 
		   String[] hanArray = new String[] {"", "일", "이", "삼", "사", "오", "육", "칠", "팔", "구"};
		   
		   // 한글로 변환될 4자리수 단위를 4자리수 위치에 따라서 선언한다. 
		   String[] unitArray = new String[] {"", "십", "백", "천"};
		   
		   // 한글로 변환될 숫자 만(10^4)단위를 선언한다.
		   String[] donUniArray = new String[] {"", "만", "억", "조", "경"};
		   StringBuffer resultBuffer = new StringBuffer();
		   
		   // 입력된 문자의 길이를 구한다. 
		   int length = input.length();
		   
		   // 문자열을 4자리수 간격으로 자리수를 표현하기 위한 변수 
		   int i4length = 0;
		   
		   // 한글로 변환될 0~9의 한자리수를 저장할 변수
		   String one = "";
		   // i4length counts the digits to the right of the current one, so i4length % 4 selects
		   // 십, 백 or 천, and i4length / 4 selects the 10^4 group name.
		   for (i4length = length - 1; i4length >= 0; i4length--) {
		    // 입력받은 값을 한글자씩 자름
		    one = input.substring(length - i4length - 1, length - i4length);
		    
		    // one(0~9)의 값이 "" 이거나 null일 경우 
		    if (one.equals("") || one == null) 
		     one = "0";
		    
		    // one의 문자를 숫자로 바꿔서 
		    // 한글로 변환되는 숫자를 한자리수 빼고 0을 모두 제거 
		    resultBuffer.append(hanArray[Integer.parseInt(one)]);
		    if (Integer.parseInt(one) > 0) {
		     // 한글로 변환되는 한자리수 단위를 붙인다. 
		     resultBuffer.append(unitArray[i4length % 4]);
		    }
		    // The group name is added at the last digit of each four-digit group, unless every
		    // digit in that group is zero.
		    if ((i4length % 4) == 0 && !input.substring(Math.max(0, length - i4length - 4), length - i4length).matches("0*")) {
		     // 한글로 변환되는 4자리수 단위를 붙인다 
		     resultBuffer.append(donUniArray[i4length / 4]);
		    }
		   }
		   return resultBuffer.toString(); 
		 } 
	/**
	 * Hangul syllables U+AC00 to U+D7A3 come in runs of 28 final-consonant variants, so (code -
	 * 0xAC00) % 28 is 0 only when there is no final consonant. 가 (0xAC00) gives r_no and 각
	 * (0xAC01) gives r_yes; an empty word or a non-Hangul last character gives def.
	 */
	public static String getComleteWordByJongsung(String word, String r_yes, String r_no, String def) {
  		if(word.length() > 0){
  			int idx = word.charAt(word.length() - 1);
	  		if (0xAC00 <= idx && idx <= 0xD7A3){
	  			idx = (idx - 0xAC00) % 28;
		  		if(idx > 0) return r_yes;
		  		else return r_no;
	  		}
	  		else return def;
  		}else return def;
	}
	/**
	 * a must begin with yyyy-MM-dd; parse reads from the start and can ignore trailing text such
	 * as a time. On failure the message goes to standard output and "" is returned.
	 */
	public static String getFormattedDate(String a, String format){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat sdf2 = new SimpleDateFormat(format);
		String str = "";
		try {
			Date date = sdf.parse(a);
			str = sdf2.format(date);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return str;
	}
	/**
	 * Base for every server URL built by the PDF code. It is read from the server.url system
	 * property and falls back to a built-in default.
	 */
	public static String getServerUrl(){
		String url = System.getProperty("server.url", "http://server.example");
	    return url;
	}
}

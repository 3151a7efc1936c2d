/*
 * Asks the app's server which version of a package is current. getMarketVersion posts the package
 * name to a fixed path under util.getServerUrl() and reads the body through ConvertStreamToString,
 * but only on HTTP 200. It then pulls the "cur_ver" field out of that body with
 * util.getJSONValueString. Any exception leaves the result as an empty string.
 */
package com.app.kw_vsd_mobile;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class MarketVersionChecker {

	public MarketVersionChecker() {
		
	}
	
	public String getMarketVersion(String packageName) {
		
		 // Stays empty if anything below throws, because the catch block swallows the exception
		 // without logging it.
		 String marketVersion = "";
		 
	     String url = util.getServerUrl() + "/mobile/getMarketVersion.jsp";
	     HttpURLConnection con = null;
	     	  
	     try {
	    	 
	         String urlParameters = "packagename=" + packageName;		// 전달할 파라미터를 입력하면된다.
	 
	         // 보내기
	         con = (HttpURLConnection) new URL(url).openConnection();	// 보낼 URL
	         // Both limits are in milliseconds, so connecting and reading can each block the
	         // calling thread for up to 30 seconds.
	         con.setReadTimeout(30000);
	         con.setConnectTimeout(30000);
	         con.setRequestMethod("POST");	// POST로 보낼것이고
	         con.setDoInput(true);
	         con.setDoOutput(true);
	         con.connect();
	                  		  		         
	         // Send POST output.
	         DataOutputStream printout = new DataOutputStream(con
	           .getOutputStream());
	         printout.writeBytes(urlParameters);
	         printout.flush();
	         printout.close();
	 
	         // 받기
	         InputStream in = null;
	         // On any other status the body is never read, and an empty string is handed to the
	         // JSON lookup.
	         if(con.getResponseCode() == HttpURLConnection.HTTP_OK) {
	        	 in = con.getInputStream();
	         }

	         String result = "";
	         if(in != null){
	        	 result = ConvertStreamToString(in);		// 받은 값을 스트링으로 만들어서 리턴
	         }
	         marketVersion = util.getJSONValueString(result, "cur_ver");
	     	
	     } catch (Exception e) {
	     } finally {
	    	 if (con != null) {
	    		 con.disconnect();
	    	 }
	     }		// 통신끝
	     
	     return marketVersion;
	}
	
	/**
	 * Joins every line of the stream with its line breaks dropped, then closes the stream. A read
	 * error returns whatever text was gathered before it.
	 */
	String ConvertStreamToString(InputStream is) {
	    StringBuilder buffer = new StringBuilder();
	    InputStreamReader inputStreamReader = new InputStreamReader(is);	// 인풋 스트림 리더로 만들고

	    BufferedReader reader = new BufferedReader(inputStreamReader);
	    String line;
	    
	    try {
	        while ((line = reader.readLine()) != null) {		// 버퍼에 넣어두고
	            buffer.append(line);							// 버퍼 스트링에 추가
	        }
	        reader.close();		
	        
	    } catch (Exception e) {
	    } finally {
	        try {
	            is.close();
	        } catch (Exception e) {}
	    }
	    return buffer.toString();							// 리턴
	}
}

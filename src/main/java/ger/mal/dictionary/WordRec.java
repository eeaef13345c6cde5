package ger.mal.dictionary;

public class WordRec {

	private String english;
	private String thai;
	/**
	 * These are shared by all records and overwritten by every getAll call, so they must be read
	 * before the next call.
	 */
	public static String str;
	public static String str1;
	
		
	public void setWordRec(String name, String type) { 
		english = name;
		thai = type;
	}
	
	public WordRec(String english, String thai) {
	    this.setWordRec(english, thai); 
	 }
	
	public String getName() {
		return english;
	}
	
	public String getType() {
		return thai;
	}
	
	// Stores lowercase copies of this record in the shared static fields
	public void getAll() {
		str = english.toLowerCase();
		str1 = thai.toLowerCase();
	}
	
}

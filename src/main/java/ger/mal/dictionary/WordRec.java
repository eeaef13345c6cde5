package ger.mal.dictionary;

public class WordRec {

	private String german;
	private String malay;
	/**
	 * These are shared by all records and overwritten by every getAll call, so they must be read
	 * before the next call.
	 */
	public static String str;
	public static String str1;
	
		
	public void setWordRec(String name, String type) { 
		german = name;
		malay = type;
	}
	
	public WordRec(String german, String malay) {
	    this.setWordRec(german, malay); 
	 }
	
	public String getName() {
		return german;
	}
	
	public String getType() {
		return malay;
	}
	
	// Stores lowercase copies of this record in the shared static fields
	public void getAll() {
		str = german.toLowerCase();
		str1 = malay.toLowerCase();
	}
	
}

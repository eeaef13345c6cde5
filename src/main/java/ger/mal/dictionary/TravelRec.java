/*
 * Holds one phrase as German text, Malay text and a section label, which the constructor sets and
 * three getters return.
 */
package ger.mal.dictionary;

class TravelRec {

	private String german;
	private String malay;
	private String section;
		
	public void setTravelRec(String name, String type, String add) { 
		german = name;
		malay = type;
		section = add;
	}
	
	public TravelRec(String german, String malay, String section) {
	    this.setTravelRec(german, malay, section); 
	 }
	
	public String getName() {
		return german;
	}
	
	public String getType() {
		return malay;
	}
	
	public String getAdd() {
		return section;
	}
	
	
}

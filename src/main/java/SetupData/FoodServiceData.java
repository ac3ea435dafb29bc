/*
 * Carries food-service options for table and seat use, auto-gratuity settings, delivery drivers
 * and comp reasons, either read from an XML fragment or left at defaults of false and zero. The
 * completed flag is not read from XML and is left to callers.
 */
package SetupData;

import AccuServerBase.Utility;

public class FoodServiceData {
	
	public boolean usingTables = false;
	public boolean usingSeats = false;
	public boolean useAutoGratuity = false;
	public boolean showAutoGratuity = false;
	public int autoGratuityLimit = 0;
	public int autoGratuityAmount = 0;
	public boolean useDeliveryDrivers = false;
	public boolean useCompReasons = false;
	public boolean completed = false;
	
	public FoodServiceData() {
	}
		
	/**
	 * The booleans and the two integer gratuity values come from Utility's typed lookups by tag
	 * name, and completed keeps its false default.
	 */
	public FoodServiceData(String elementXML) {
		usingTables = Utility.getBooleanElement("UsingTables", elementXML);
		usingSeats = Utility.getBooleanElement("UsingSeats", elementXML);
		useAutoGratuity =  Utility.getBooleanElement("UseAutoGratuity", elementXML);
		showAutoGratuity =  Utility.getBooleanElement("ShowAutoGratuity", elementXML);
		autoGratuityLimit = Utility.getIntElement("AutoGratuityLimit", elementXML);
		autoGratuityAmount = Utility.getIntElement("AutoGratuityAmount", elementXML);
		useDeliveryDrivers = Utility.getBooleanElement("UseDeliveryDrivers", elementXML);
		useCompReasons =  Utility.getBooleanElement("UseCompReasons", elementXML);
	}
}

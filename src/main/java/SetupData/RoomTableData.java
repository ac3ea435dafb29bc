/*
 * Places a named table of a given type in a room at x and y coordinates, built empty or from XML,
 * with identity given by id alone.
 */
package SetupData;

import AccuServerBase.Utility;

public class RoomTableData {

	public int id = 0;
	public String roomName = "";
	public String tableName = "";
	public String tableType = "";
	public int xPosition = 0;
	public int yPosition = 0;
	public boolean isChanged = false;
	public boolean isRemoved = false;
	
	public RoomTableData() {
	}
		
	public RoomTableData(String elementXML) {
		roomName = Utility.getElement("RoomName", elementXML);
		tableName = Utility.getElement("TableName", elementXML);
		tableType = Utility.getElement("TableType", elementXML);
		xPosition = Utility.getIntElement("XPosition", elementXML);
		yPosition = Utility.getIntElement("YPosition", elementXML);
	}

	/**
	 * Only id is compared, and the XML constructor does not read one. Two tables parsed from
	 * different XML therefore both keep id 0 and compare equal until an id is assigned.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean equal = false;
		if ((obj != null) && (obj instanceof RoomTableData)) {
			equal = (id == ((RoomTableData) obj).id);
		}
		return equal;
	}
	
}

/*
 * Holds a user's name, password, group, till, server and driver roles, and idle timeout, parsed
 * from XML or built empty. id is not among the parsed tags.
 */
package SetupData;

import AccuServerBase.Utility;

public class UserData {

	public int id = 0;
	public String name = "";
	public String password = "";
	public String userGroup = "";
	public String till = "";
	public boolean isServer = false;
	public boolean isDriver = false;
	public int idleTimeout = 0;
	/**
	 * Both constructors leave isChanged and isRemoved false, so callers set them.
	 */
	public boolean isChanged = false;
	public boolean isRemoved = false;
	
	public UserData() {
	}
		
	public UserData(String elementXML) {
		name = Utility.getElement("Name", elementXML);
		password = Utility.getElement("Password", elementXML);
		userGroup = Utility.getElement("UserGroup", elementXML);
		till = Utility.getElement("Till", elementXML);
		isServer = Utility.getBooleanElement("IsServer", elementXML);
		isDriver = Utility.getBooleanElement("IsDriver", elementXML);
		// The idle timeout is the only integer read here, through getIntElement. Every other
		// parsed field is a string or a boolean.
		idleTimeout = Utility.getIntElement("IdleTimeout", elementXML);
	}
		
}

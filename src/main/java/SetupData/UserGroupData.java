/*
 * Holds a user group's name, sales type and permission bits, parsed from XML or set directly, and
 * compared by name alone.
 */
package SetupData;

import java.util.Objects;

import AccuServerBase.Utility;

public class UserGroupData {
	public int     id          = 0;
	public String  groupName   = "";
	public String  salesType   = "";
	public long    permissions = 0;
	public boolean isChanged   = false;
	public boolean isRemoved   = false;

	public UserGroupData() {
	}

	/**
	 * Only these three elements are read; id and both flags keep their defaults.
	 */
	public UserGroupData(String xml) {
		groupName = Utility.getElement("GroupName", xml);
		salesType = Utility.getElement("SalesType", xml);
		permissions = Utility.getLongElement("Permissions", xml);
	}

	public boolean equals(Object object) {
		boolean isEqual = false;

		if ((object != null) && (object instanceof UserGroupData))
			isEqual = Objects.equals(groupName, ((UserGroupData) object).groupName);

		return isEqual;
	}
}

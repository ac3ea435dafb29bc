/*
 * Models one employee as twenty numbered pay-level slots plus identity, class, manager, clock-in,
 * overtime, hours, holiday-group and active flags, and converts it to and from XML and JSON text.
 * The default constructor fills every string with "" and the field-list constructor calls it
 * first, so those paths leave no null strings. The XML and JSONString constructors skip the
 * default constructor and take every value from the helper calls on the input. The two static
 * helpers scan the twenty slots in order 1 to 20, treat an empty string as an unused slot, and
 * call length() on each one.
 */
package MelneTro;

import AccuServerBase.Utility;

import QuasaLix.JSONString;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Employee 
{
    public String id;
    public String accountingId;
    public String name;
    /**
     * Copied in and out only by the XML and JSON paths; the field-list constructor never sets it,
     * and getPayLevelNumber works out its own number rather than reading this field.
     */
    public int    payLevelNumber;
    /**
     * Slots are numbered 1 to 20. An empty string marks an unused slot, and none may be null,
     * because both static helpers call length() on every slot.
     */
    public String payLevel1;
    public String payLevel2;
    public String payLevel3;
    public String payLevel4;
    public String payLevel5;
    public String payLevel6;
    public String payLevel7;
    public String payLevel8;
    public String payLevel9;
    public String payLevel10;
    public String payLevel11;
    public String payLevel12;
    public String payLevel13;
    public String payLevel14;
    public String payLevel15;
    public String payLevel16;
    public String payLevel17;
    public String payLevel18;
    public String payLevel19;
    public String payLevel20;
    public String employeeClass;
    public boolean manager;
    public boolean isClockedIn;
    public boolean overtimeOver8;
    /**
     * Raw list that toXml casts element by element to TimeDetail, so only TimeDetail objects may
     * be stored. Null means no times, and neither parsing constructor fills it.
     */
    public ArrayList times;
    /**
     * Written out and read back as a long by the XML and JSON paths.
     */
    public long currentHours;
   public String holidayGroup;
    public boolean isActive;
   	
    /**
     * The strings start as "" so that the static pay-level helpers can call length() safely.
     * isActive starts true, while manager and isClockedIn keep Java's default false and the
     * numeric fields start at 0.
     */
    public Employee()
    {
        id = "";
        accountingId = "";
        name = "";
        payLevel1 = "";
        payLevel2 = "";
        payLevel3 = "";
        payLevel4 = "";
        payLevel5 = "";
        payLevel6 = "";
        payLevel7 = "";
        payLevel8 = "";
        payLevel9 = "";
        payLevel10 = "";
        payLevel11 = "";
        payLevel12 = "";
        payLevel13 = "";
        payLevel14 = "";
        payLevel15 = "";
        payLevel16 = "";
        payLevel17 = "";
        payLevel18 = "";
        payLevel19 = "";
        payLevel20 = "";
        employeeClass = "";
        overtimeOver8 = false;
        times = null;
        holidayGroup = "";
        isActive = true;
    }

    /**
     * this() runs first, so fields without a parameter here (accountingId, employeeClass,
     * holidayGroup, isActive) keep their defaults. A null pay-level argument would make the static
     * helpers throw.
     */
    public Employee(
            String id,
            String name,
            String payLevel1, 
            String payLevel2, 
            String payLevel3, 
            String payLevel4, 
            String payLevel5, 
            String payLevel6, 
            String payLevel7, 
            String payLevel8, 
            String payLevel9, 
            String payLevel10, 
            String payLevel11, 
            String payLevel12, 
            String payLevel13, 
            String payLevel14, 
            String payLevel15, 
            String payLevel16, 
            String payLevel17, 
            String payLevel18, 
            String payLevel19, 
            String payLevel20, 
            boolean manager,
            boolean isClockedIn)
    {
        this();
        this.id = id;
        this.name = name;
        this.payLevel1 = payLevel1;
        this.payLevel2 = payLevel2;
        this.payLevel3 = payLevel3;
        this.payLevel4 = payLevel4;
        this.payLevel5 = payLevel5;
        this.payLevel6 = payLevel6;
        this.payLevel7 = payLevel7;
        this.payLevel8 = payLevel8;
        this.payLevel9 = payLevel9;
        this.payLevel10 = payLevel10;
        this.payLevel11 = payLevel11;
        this.payLevel12 = payLevel12;
        this.payLevel13 = payLevel13;
        this.payLevel14 = payLevel14;
        this.payLevel15 = payLevel15;
        this.payLevel16 = payLevel16;
        this.payLevel17 = payLevel17;
        this.payLevel18 = payLevel18;
        this.payLevel19 = payLevel19;
        this.payLevel20 = payLevel20;
        this.manager = manager;
        this.isClockedIn = isClockedIn;
    }

    
    /**
     * Copies the non-empty slots in slot order into a new list. Positions in the result are not
     * slot numbers: with payLevel1 "" and payLevel2 "X", "X" sits at index 0 but getPayLevelNumber
     * reports 2. The list holds the same String references as the employee's slots.
     */
    public static ArrayList getEmployeePayLevels(Employee employee) {
    	ArrayList result = new ArrayList();
    	
    	if (employee.payLevel1.length() > 0) {
    		result.add(employee.payLevel1);
    	}
    	if (employee.payLevel2.length() > 0) {
    		result.add(employee.payLevel2);
    	}
    	if (employee.payLevel3.length() > 0) {
    		result.add(employee.payLevel3);
    	}
    	if (employee.payLevel4.length() > 0) {
    		result.add(employee.payLevel4);
    	}
    	if (employee.payLevel5.length() > 0) {
    		result.add(employee.payLevel5);
    	}
    	if (employee.payLevel6.length() > 0) {
    		result.add(employee.payLevel6);
    	}
    	if (employee.payLevel7.length() > 0) {
    		result.add(employee.payLevel7);
    	}
    	if (employee.payLevel8.length() > 0) {
    		result.add(employee.payLevel8);
    	}
    	if (employee.payLevel9.length() > 0) {
    		result.add(employee.payLevel9);
    	}

    	if (employee.payLevel10.length() > 0) {
    		result.add(employee.payLevel10);
    	}
    	if (employee.payLevel11.length() > 0) {
    		result.add(employee.payLevel11);
    	}
    	if (employee.payLevel12.length() > 0) {
    		result.add(employee.payLevel12);
    	}
    	if (employee.payLevel13.length() > 0) {
    		result.add(employee.payLevel13);
    	}
    	if (employee.payLevel14.length() > 0) {
    		result.add(employee.payLevel14);
    	}
    	if (employee.payLevel15.length() > 0) {
    		result.add(employee.payLevel15);
    	}
    	if (employee.payLevel16.length() > 0) {
    		result.add(employee.payLevel16);
    	}
    	if (employee.payLevel17.length() > 0) {
    		result.add(employee.payLevel17);
    	}
    	if (employee.payLevel18.length() > 0) {
    		result.add(employee.payLevel18);
    	}   
    	if (employee.payLevel19.length() > 0) {
    		result.add(employee.payLevel19);
    	}
    	if (employee.payLevel20.length() > 0) {
    		result.add(employee.payLevel20);
    	}
    	
    	return result;
    }
    
    /**
     * Checks all twenty slots without stopping early, so when a value appears twice the highest
     * slot wins. For example, with payLevel3 and payLevel7 both "A", the result is 7. The result
     * is -1 when nothing matches, when payLevel is empty (empty slots are skipped), or when
     * payLevel is null, since String.equals(null) is false.
     */
    public static int getPayLevelNumber(Employee employee, String payLevel) {
    	int payLevelNumber = -1;
    	
    	if (employee.payLevel1.length() > 0 && employee.payLevel1.equals(payLevel)) {
    		payLevelNumber = 1;
    	}
    	if (employee.payLevel2.length() > 0 && employee.payLevel2.equals(payLevel)) {
    		payLevelNumber = 2;
    	}
    	if (employee.payLevel3.length() > 0 && employee.payLevel3.equals(payLevel)) {
    		payLevelNumber = 3;
    	}
    	if (employee.payLevel4.length() > 0 && employee.payLevel4.equals(payLevel)) {
    		payLevelNumber = 4;
    	}
    	if (employee.payLevel5.length() > 0 && employee.payLevel5.equals(payLevel)) {
    		payLevelNumber = 5;
    	}
    	if (employee.payLevel6.length() > 0 && employee.payLevel6.equals(payLevel)) {
    		payLevelNumber = 6;
    	}
    	if (employee.payLevel7.length() > 0 && employee.payLevel7.equals(payLevel)) {
    		payLevelNumber = 7;
    	}
    	if (employee.payLevel8.length() > 0 && employee.payLevel8.equals(payLevel)) {
    		payLevelNumber = 8;
    	}
    	if (employee.payLevel9.length() > 0 && employee.payLevel9.equals(payLevel)) {
    		payLevelNumber = 9;
    	}
    	if (employee.payLevel10.length() > 0 && employee.payLevel10.equals(payLevel)) {
    		payLevelNumber = 10;
    	}
    	if (employee.payLevel11.length() > 0 && employee.payLevel11.equals(payLevel)) {
    		payLevelNumber = 11;
    	}
    	if (employee.payLevel12.length() > 0 && employee.payLevel12.equals(payLevel)) {
    		payLevelNumber = 12;
    	}
    	if (employee.payLevel13.length() > 0 && employee.payLevel13.equals(payLevel)) {
    		payLevelNumber = 13;
    	}
    	if (employee.payLevel14.length() > 0 && employee.payLevel14.equals(payLevel)) {
    		payLevelNumber = 14;
    	}
    	if (employee.payLevel15.length() > 0 && employee.payLevel15.equals(payLevel)) {
    		payLevelNumber = 15;
    	}
    	if (employee.payLevel16.length() > 0 && employee.payLevel16.equals(payLevel)) {
    		payLevelNumber = 16;
    	}
    	if (employee.payLevel17.length() > 0 && employee.payLevel17.equals(payLevel)) {
    		payLevelNumber = 17;
    	}
    	if (employee.payLevel18.length() > 0 && employee.payLevel18.equals(payLevel)) {
    		payLevelNumber = 18;
    	}   
    	if (employee.payLevel19.length() > 0 && employee.payLevel19.equals(payLevel)) {
    		payLevelNumber = 19;
    	}
    	if (employee.payLevel20.length() > 0 && employee.payLevel20.equals(payLevel)) {
    		payLevelNumber = 20;
    	}
    	
    	return payLevelNumber;
    }
    
    /**
     * Does not call this(), so times stays null and every other field takes exactly what the
     * Utility helper returns for its element. Each text value passes through getElement and then
     * insertSpecial. The order of reads does not matter, since each one looks up its own tag in
     * the whole string.
     */
    public Employee(String xml)
    {
        this.id    = Utility.insertSpecial(Utility.getElement("EmployeeId",    xml));
        accountingId   = Utility.insertSpecial(Utility.getElement("AccountingId",    xml));
        this.name  = Utility.insertSpecial(Utility.getElement("EmployeeName",  xml));
        payLevelNumber  = Utility.getIntElement("PayLevelNumber",  xml);
        payLevel1  = Utility.insertSpecial(Utility.getElement("PayLevel1",  xml));
        payLevel2  = Utility.insertSpecial(Utility.getElement("PayLevel2",  xml));
        payLevel3  = Utility.insertSpecial(Utility.getElement("PayLevel3",  xml));
        payLevel4  = Utility.insertSpecial(Utility.getElement("PayLevel4",  xml));
        payLevel5  = Utility.insertSpecial(Utility.getElement("PayLevel5",  xml));
        payLevel6  = Utility.insertSpecial(Utility.getElement("PayLevel6",  xml));
        payLevel7  = Utility.insertSpecial(Utility.getElement("PayLevel7",  xml));
        payLevel8  = Utility.insertSpecial(Utility.getElement("PayLevel8",  xml));
        payLevel9  = Utility.insertSpecial(Utility.getElement("PayLevel9",  xml));
        payLevel10  = Utility.insertSpecial(Utility.getElement("PayLevel10",  xml));
        payLevel11  = Utility.insertSpecial(Utility.getElement("PayLevel11",  xml));
        payLevel12  = Utility.insertSpecial(Utility.getElement("PayLevel12",  xml));
        payLevel13  = Utility.insertSpecial(Utility.getElement("PayLevel13",  xml));
        payLevel14  = Utility.insertSpecial(Utility.getElement("PayLevel14",  xml));
        payLevel15  = Utility.insertSpecial(Utility.getElement("PayLevel15",  xml));
        payLevel16  = Utility.insertSpecial(Utility.getElement("PayLevel16",  xml));
        payLevel17  = Utility.insertSpecial(Utility.getElement("PayLevel17",  xml));
        payLevel18  = Utility.insertSpecial(Utility.getElement("PayLevel18",  xml));
        payLevel19  = Utility.insertSpecial(Utility.getElement("PayLevel19",  xml));
        payLevel20  = Utility.insertSpecial(Utility.getElement("PayLevel20",  xml));
        this.employeeClass = Utility.insertSpecial(Utility.getElement("EmployeeClass",  xml));
        this.manager = Utility.getBooleanElement("Manager",  xml);
        isClockedIn = Utility.getBooleanElement("IsClockedIn", xml);
        overtimeOver8 = Utility.getBooleanElement("OvertimeOver8", xml);
        this.currentHours = Utility.getLongElement("CurrentHours", xml);
        holidayGroup = Utility.insertSpecial(Utility.getElement("HolidayGroup", xml));
        isActive = Utility.getBooleanElement("IsActive", xml);
    }

    /**
     * Writes the fields in a fixed tag order, and each tag name matches what the XML constructor
     * reads. String values pass through encodeString, while numbers and booleans are written with
     * Java's default string form.
     */
    public String toXml()
    {
        StringBuilder xml=new StringBuilder();
        xml.append("<Employee>");
        xml.append("<EmployeeId>"+Utility.encodeString(id)+"</EmployeeId>");
        xml.append("<AccountingId>"+Utility.encodeString(accountingId)+"</AccountingId>");
        xml.append("<EmployeeName>"+Utility.encodeString(name)+"</EmployeeName>");
        xml.append("<PayLevel1>"+Utility.encodeString(payLevel1)+"</PayLevel1>");
        xml.append("<PayLevel2>"+Utility.encodeString(payLevel2)+"</PayLevel2>");
        xml.append("<PayLevel3>"+Utility.encodeString(payLevel3)+"</PayLevel3>");
        xml.append("<PayLevel4>"+Utility.encodeString(payLevel4)+"</PayLevel4>");
        xml.append("<PayLevel5>"+Utility.encodeString(payLevel5)+"</PayLevel5>");
        xml.append("<PayLevel6>"+Utility.encodeString(payLevel6)+"</PayLevel6>");
        xml.append("<PayLevel7>"+Utility.encodeString(payLevel7)+"</PayLevel7>");
        xml.append("<PayLevel8>"+Utility.encodeString(payLevel8)+"</PayLevel8>");
        xml.append("<PayLevel9>"+Utility.encodeString(payLevel9)+"</PayLevel9>");
        xml.append("<PayLevel10>"+Utility.encodeString(payLevel10)+"</PayLevel10>");
        xml.append("<PayLevel11>"+Utility.encodeString(payLevel11)+"</PayLevel11>");
        xml.append("<PayLevel12>"+Utility.encodeString(payLevel12)+"</PayLevel12>");
        xml.append("<PayLevel13>"+Utility.encodeString(payLevel13)+"</PayLevel13>");
        xml.append("<PayLevel14>"+Utility.encodeString(payLevel14)+"</PayLevel14>");
        xml.append("<PayLevel15>"+Utility.encodeString(payLevel15)+"</PayLevel15>");
        xml.append("<PayLevel16>"+Utility.encodeString(payLevel16)+"</PayLevel16>");
        xml.append("<PayLevel17>"+Utility.encodeString(payLevel17)+"</PayLevel17>");
        xml.append("<PayLevel18>"+Utility.encodeString(payLevel18)+"</PayLevel18>");
        xml.append("<PayLevel19>"+Utility.encodeString(payLevel19)+"</PayLevel19>");
        xml.append("<PayLevel20>"+Utility.encodeString(payLevel20)+"</PayLevel20>");
        // Emitted after the twenty slots; the XML constructor looks it up by tag name, so its
        // position does not matter there.
        xml.append("<PayLevelNumber>"+payLevelNumber+"</PayLevelNumber>");
        xml.append("<EmployeeClass>"+Utility.encodeString(employeeClass)+"</EmployeeClass>");
        // Only the tags from Manager to HolidayGroup, and the closing Times tag, end with a CRLF;
        // the rest of the document is on one line.
        xml.append("<Manager>"+manager+"</Manager>\r\n");
        xml.append("<IsClockedIn>"+isClockedIn+"</IsClockedIn>\r\n");
        xml.append("<OvertimeOver8>"+overtimeOver8+"</OvertimeOver8>\r\n");
        xml.append("<CurrentHours>"+currentHours+"</CurrentHours>\r\n");
        xml.append("<HolidayGroup>"+Utility.encodeString(holidayGroup)+"</HolidayGroup>\r\n");
        xml.append("<IsActive>"+isActive+"</IsActive>");
        StringBuffer timesXml = new StringBuffer();

        // With times null, len stays 0 and the loop is skipped, so an empty Times element is still
        // written.
        int len=0;
        if (times!=null) 
            len = times.size();
        for(int i=0; i < len; i++) {
            // Each item adds its own XML inside Times; a non-TimeDetail item throws
            // ClassCastException here.
            TimeDetail thisTimeDetail=(TimeDetail) times.get(i);
            timesXml.append(thisTimeDetail.toXml());
        }
        xml.append("<Times>"+timesXml+"</Times>\r\n");
        xml.append("</Employee>");
        return xml.toString();
    }

	/**
	 * The keys match the ones the JSONString constructor reads, except "times", which that
	 * constructor ignores.
	 */
	public JSONObject toJson()
	{
		JSONObject jsonObject = new JSONObject();

		try
		{
			jsonObject.put("id",           this.id);
			jsonObject.put("accountingId", this.accountingId);
			jsonObject.put("name",         this.name);

			jsonObject.put("payLevel1", this.payLevel1);
			jsonObject.put("payLevel2", this.payLevel2);
			jsonObject.put("payLevel3", this.payLevel3);
			jsonObject.put("payLevel4", this.payLevel4);
			jsonObject.put("payLevel5", this.payLevel5);
			jsonObject.put("payLevel6", this.payLevel6);
			jsonObject.put("payLevel7", this.payLevel7);
			jsonObject.put("payLevel8", this.payLevel8);
			jsonObject.put("payLevel9", this.payLevel9);
			jsonObject.put("payLevel10", this.payLevel10);
			jsonObject.put("payLevel11", this.payLevel11);
			jsonObject.put("payLevel12", this.payLevel12);
			jsonObject.put("payLevel13", this.payLevel13);
			jsonObject.put("payLevel14", this.payLevel14);
			jsonObject.put("payLevel15", this.payLevel15);
			jsonObject.put("payLevel16", this.payLevel16);
			jsonObject.put("payLevel17", this.payLevel17);
			jsonObject.put("payLevel18", this.payLevel18);
			jsonObject.put("payLevel19", this.payLevel19);
			jsonObject.put("payLevel20", this.payLevel20);
			jsonObject.put("payLevelNumber", this.payLevelNumber);            

			jsonObject.put("employeeClass", this.employeeClass);
			jsonObject.put("manager",       this.manager);
			jsonObject.put("isClockedIn",   this.isClockedIn);
			jsonObject.put("overtimeOver8", this.overtimeOver8);
			jsonObject.put("currentHours",  this.currentHours);
			// With org.json, putting a null value removes the key, so when times is null the
			// "times" key is left out.
			jsonObject.put("times",         this.times);
			jsonObject.put("holidayGroup",  this.holidayGroup);
			jsonObject.put("isActive",      this.isActive);
		}
		catch (JSONException e)
		{
			// The exception is only printed, and the fields added before the failure are still
			// returned.
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	/**
	 * Reads every value from the JSON text by key through the Utility helpers. Like the XML
	 * constructor, it skips this(), so times stays null and strings hold whatever those helpers
	 * return for missing keys.
	 */
	public Employee(JSONString jsonString)
	{
		String  employeeJson;

		employeeJson = jsonString.toString();

		this.id               = Utility.getJSONString (employeeJson, "id");
		this.accountingId     = Utility.getJSONString (employeeJson, "accountingId");
		this.name             = Utility.getJSONString (employeeJson, "name");
		this.payLevel1        = Utility.getJSONString (employeeJson, "payLevel1");
		this.payLevel2        = Utility.getJSONString (employeeJson, "payLevel2");
		this.payLevel3        = Utility.getJSONString (employeeJson, "payLevel3");
		this.payLevel4        = Utility.getJSONString (employeeJson, "payLevel4");
		this.payLevel5        = Utility.getJSONString (employeeJson, "payLevel5");
		this.payLevel6        = Utility.getJSONString (employeeJson, "payLevel6");
		this.payLevel7        = Utility.getJSONString (employeeJson, "payLevel7");
		this.payLevel8        = Utility.getJSONString (employeeJson, "payLevel8");
		this.payLevel9        = Utility.getJSONString (employeeJson, "payLevel9");
		this.payLevel10       = Utility.getJSONString (employeeJson, "payLevel10");
		this.payLevel11       = Utility.getJSONString (employeeJson, "payLevel11");
		this.payLevel12       = Utility.getJSONString (employeeJson, "payLevel12");
		this.payLevel13       = Utility.getJSONString (employeeJson, "payLevel13");
		this.payLevel14       = Utility.getJSONString (employeeJson, "payLevel14");
		this.payLevel15       = Utility.getJSONString (employeeJson, "payLevel15");
		this.payLevel16       = Utility.getJSONString (employeeJson, "payLevel16");
		this.payLevel17       = Utility.getJSONString (employeeJson, "payLevel17");
		this.payLevel18       = Utility.getJSONString (employeeJson, "payLevel18");
		this.payLevel19       = Utility.getJSONString (employeeJson, "payLevel19");
		this.payLevel20       = Utility.getJSONString (employeeJson, "payLevel20");
		this.payLevelNumber   = Utility.getJSONInt    (employeeJson, "payLevelNumber");
		this.employeeClass    = Utility.getJSONString (employeeJson, "employeeClass");
		this.manager          = Utility.getJSONBoolean(employeeJson, "manager");
		this.isClockedIn      = Utility.getJSONBoolean(employeeJson, "isClockedIn");
		this.overtimeOver8    = Utility.getJSONBoolean(employeeJson, "overtimeOver8");
		this.currentHours     = Utility.getJSONLong   (employeeJson, "currentHours");
		this.holidayGroup     = Utility.getJSONString (employeeJson, "holidayGroup");
		this.isActive         = Utility.getJSONBoolean(employeeJson, "isActive"); 
	}
}

/*
 * Round-trip tests for the time clock records. Each test builds an employee, time detail, break,
 * holiday or pay period in memory, writes it with toXml or toJson, reads it back through the
 * matching constructor and compares the fields. JSON text goes back wrapped in a JSONString, while
 * holiday lists travel as a POSDataContainer through the static Holiday.toJson and
 * Holiday.fromJson pair. The edge cases covered are markup characters in a name, unset timestamps
 * that must read back as null, and the week start day a default pay period reads back with.
 */
package MelneTro;

import static org.junit.jupiter.api.Assertions.*;

import QuasaLix.JSONString;
import QuasaLix.POSDataContainer;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.jupiter.api.Test;

class TimeClockTest {

    /**
     * The read-back expects "Cook" as pay level 1, the empty string as level 2, "Server" as level
     * 3 and "Host" as level 20, matching the order of the strings after the id and name. The
     * trailing true and false come back as manager and not clocked in.
     */
    private static Employee employee() {
        Employee employee = new Employee("E1", "Ann Lee", "Cook", "", "Server", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "Host", true, false);
        employee.accountingId = "acct-E1";
        employee.payLevelNumber = 3;
        employee.employeeClass = "Hourly";
        employee.overtimeOver8 = true;
        employee.currentHours = 12600000L;
        employee.holidayGroup = "Staff";
        employee.isActive = false;
        return employee;
    }

    /**
     * Shared by the XML and JSON read-backs so both paths are held to the same values. The empty
     * pay level 2 must come back as an empty string, not null.
     */
    private static void assertSameEmployee(Employee read) {
        assertEquals("E1", read.id);
        assertEquals("acct-E1", read.accountingId);
        assertEquals("Ann Lee", read.name);
        assertEquals("Cook", read.payLevel1);
        assertEquals("", read.payLevel2);
        assertEquals("Server", read.payLevel3);
        assertEquals("Host", read.payLevel20);
        assertEquals(3, read.payLevelNumber);
        assertEquals("Hourly", read.employeeClass);
        assertTrue(read.manager);
        assertFalse(read.isClockedIn);
        assertTrue(read.overtimeOver8);
        assertEquals(12600000L, read.currentHours);
        assertEquals("Staff", read.holidayGroup);
        assertFalse(read.isActive);
    }

    @Test
    void employeeReadBackFromXmlAndJson() {
        // Each path starts from a fresh employee(). The JSON is turned to text and wrapped in
        // JSONString before it is read, so the check covers the written text rather than the JSON
        // object itself.
        assertSameEmployee(new Employee(employee().toXml()));
        assertSameEmployee(new Employee(new JSONString(employee().toJson().toString())));

        Employee marked = employee();
        // Holds an ampersand and angle brackets, which toXml must write as entities and the XML
        // constructor must turn back into the plain characters.
        marked.name = "Lee & Sons <East>";
        String xml = marked.toXml();
        assertTrue(xml.contains("<EmployeeName>Lee &amp; Sons &lt;East&gt;</EmployeeName>"));
        assertEquals("Lee & Sons <East>", new Employee(xml).name);
    }

    @Test
    void employeePayLevels() {
        Employee employee = employee();
        // Only the filled pay level names come back, in level order; the seventeen empty levels
        // are left out.
        assertEquals(List.of("Cook", "Server", "Host"), Employee.getEmployeePayLevels(employee));
        // The number is the level's position counted from 1, so "Server" gives 3 and "Host" gives
        // 20. A name the employee lacks gives -1, and so does the empty string, even though most
        // levels are empty.
        assertEquals(3, Employee.getPayLevelNumber(employee, "Server"));
        assertEquals(20, Employee.getPayLevelNumber(employee, "Host"));
        assertEquals(-1, Employee.getPayLevelNumber(employee, "Manager"));
        assertEquals(-1, Employee.getPayLevelNumber(employee, ""));
    }

    @Test
    void timeDetailReadBackWithTotals() {
        // Clocked in at 08:00 and out at 16:30; the total 30600000 is that 8.5 hour span in
        // milliseconds (8.5 × 3,600,000).
        TimeDetail detail = new TimeDetail(17, 2, Timestamp.valueOf("2026-12-01 08:00:00"),
                Timestamp.valueOf("2026-12-01 16:30:00"), 30600000L, Timestamp.valueOf("2026-12-02 09:00:00"));
        detail.breakTypeId = 4;
        detail.dailyTotal = 28000;
        detail.dailyOvertime = 1500;
        detail.weeklyTotal = 144000;
        detail.weeklyOvertime = 3600;
        detail.payPeriodTotal = 288000;
        detail.payPeriodOvertime = 7200;
        String xml = detail.toXml();
        // Period totals are written with two decimals, so 28000 appears as 28000.00 in the text
        // yet reads back as 28000.
        assertTrue(xml.contains("<DailyTotal>28000.00</DailyTotal>"));
        TimeDetail read = new TimeDetail(xml);
        assertEquals(17, read.id);
        assertEquals(2, read.payLevel);
        assertEquals(detail.in, read.in);
        assertEquals(detail.out, read.out);
        assertEquals(detail.sent, read.sent);
        assertEquals(30600000L, read.total);
        assertEquals(4, read.breakTypeId);
        assertFalse(read.canceled);
        assertEquals(28000, read.dailyTotal);
        assertEquals(1500, read.dailyOvertime);
        assertEquals(144000, read.weeklyTotal);
        assertEquals(3600, read.weeklyOvertime);
        assertEquals(288000, read.payPeriodTotal);
        assertEquals(7200, read.payPeriodOvertime);
    }

    @Test
    void breakReadBackFromXmlAndJson() {
        BreakInfo info = new BreakInfo();
        info.id = 4;
        info.type = "Lunch";
        info.appliesAfter = 300;
        info.breakTime = 30;
        info.minimumTime = 20;
        info.isPaid = true;
        info.textColor = "2Blue";
        for (BreakInfo read : new BreakInfo[] {new BreakInfo(info.toXml()),
                new BreakInfo(new JSONString(info.toJson().toString()))}) {
            assertEquals(4, read.id);
            assertEquals("Lunch", read.type);
            assertEquals(300, read.appliesAfter);
            assertEquals(30, read.breakTime);
            assertEquals(20, read.minimumTime);
            assertTrue(read.isPaid);
            assertEquals("2Blue", read.textColor);
        }
    }

    private static Holiday holiday(int id, String description, String start, String end) {
        Holiday holiday = new Holiday();
        holiday.id = id;
        holiday.description = description;
        holiday.start = Timestamp.valueOf(start);
        holiday.end = Timestamp.valueOf(end);
        holiday.type = "Paid";
        holiday.group = "Staff";
        return holiday;
    }

    @Test
    void holidaysReadBackFromXmlAndJson() {
        Holiday christmas = holiday(1, "Christmas", "2026-12-25 00:00:00", "2026-12-25 23:59:59");
        Holiday newYear = holiday(2, "New Year", "2027-01-01 06:00:00", "2027-01-01 18:30:00");
        Holiday read = new Holiday(christmas.toXml());
        assertEquals(1, read.id);
        assertEquals("Christmas", read.description);
        assertEquals(christmas.start, read.start);
        assertEquals(christmas.end, read.end);
        assertEquals("Paid", read.type);
        assertEquals("Staff", read.group);

        POSDataContainer holidays = new POSDataContainer();
        holidays.add(christmas);
        holidays.add(newYear);
        // Holiday.toJson turns the whole container into a JSON array, which is reparsed from its
        // text before Holiday.fromJson rebuilds a container of Holiday objects in the same order.
        POSDataContainer readList = Holiday.fromJson(new JSONArray(Holiday.toJson(holidays).toString()));
        assertEquals(2, readList.size());
        Holiday second = (Holiday) readList.get(1);
        assertEquals(2, second.id);
        assertEquals("New Year", second.description);
        assertEquals(newYear.start, second.start);
        assertEquals(newYear.end, second.end);
        assertEquals("Staff", second.group);

        // A default Holiday has no start time; written and read back through XML, it stays null
        // rather than turning into some date.
        assertNull(new Holiday(new Holiday().toXml()).start);
        POSDataContainer open = new POSDataContainer();
        open.add(new Holiday());
        // The JSON path keeps an unset end as null too; here the toJson result goes straight to
        // fromJson without passing through text.
        assertNull(((Holiday) Holiday.fromJson(Holiday.toJson(open)).get(0)).end);
    }

    @Test
    void payPeriodReadBackFromJson() {
        PayPeriodInfo period = new PayPeriodInfo();
        period.periodStart = Timestamp.valueOf("2026-12-01 00:00:00");
        period.periodEnd = Timestamp.valueOf("2026-12-14 23:59:59");
        period.periodDuration = 14;
        period.weekStartDay = "Sunday";
        period.weekEndDay = "Saturday";
        period.hoursBeforeOT = 37.5;
        PayPeriodInfo read = new PayPeriodInfo(new JSONString(period.toJson().toString()));
        assertEquals(period.periodStart, read.periodStart);
        assertEquals(period.periodEnd, read.periodEnd);
        assertEquals(14, read.periodDuration);
        assertEquals("Sunday", read.weekStartDay);
        assertEquals("Saturday", read.weekEndDay);
        assertEquals(37.5, read.hoursBeforeOT);

        // A default pay period read back from JSON has null dates, and its week start day comes
        // back as "Monday".
        PayPeriodInfo open = new PayPeriodInfo(new JSONString(new PayPeriodInfo().toJson().toString()));
        assertNull(open.periodStart);
        assertNull(open.periodEnd);
        assertEquals("Monday", open.weekStartDay);
    }
}

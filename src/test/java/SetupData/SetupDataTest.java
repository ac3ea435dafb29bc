/*
 * Builds each setup record from an XML fragment string and checks that the constructor parses
 * text, numeric and boolean elements into public fields. A second test shows which fields `equals`
 * compares. For product lines, tables and stations, equality follows `id` and ignores names and
 * descriptions. For user groups, equality follows the group name and ignores permissions.
 */
package SetupData;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SetupDataTest {

    @Test
    void setupRecordsReadFromXml() {
        // Language, Address1, City and State are supplied but not asserted, so only part of the
        // parsed record is checked here.
        CompanyDetailsData company = new CompanyDetailsData("<CompanyDetails><CompanyName>Corner Cafe</CompanyName>"
                + "<Country>US</Country><Language>en</Language><TaxType>Sales</TaxType><Address1>1 Main St</Address1>"
                + "<City>Springfield</City><State>IL</State><Zip>62701</Zip><SalesType>FoodService</SalesType>"
                + "</CompanyDetails>");
        assertEquals("Corner Cafe", company.companyName);
        assertEquals("US", company.country);
        assertEquals("Sales", company.taxType);
        assertEquals("62701", company.zip);
        assertEquals("FoodService", company.salesType);

        // Unlike the company fragment, this input has no enclosing root element, and the
        // constructor still reads the sibling elements.
        FoodServiceData food = new FoodServiceData("<UsingTables>true</UsingTables><UsingSeats>false</UsingSeats>"
                + "<UseAutoGratuity>true</UseAutoGratuity><AutoGratuityLimit>6</AutoGratuityLimit>"
                + "<AutoGratuityAmount>18</AutoGratuityAmount><UseCompReasons>true</UseCompReasons>");
        assertTrue(food.usingTables);
        assertFalse(food.usingSeats);
        assertTrue(food.useAutoGratuity);
        assertEquals(6, food.autoGratuityLimit);
        assertEquals(18, food.autoGratuityAmount);
        assertTrue(food.useCompReasons);

        ItemData item = new ItemData("<ItemCode>LATTE</ItemCode><Description>Latte</Description>"
                + "<ProductLineId>3</ProductLineId><ItemType>Drink</ItemType><Price>4.25</Price>");
        assertEquals("LATTE", item.itemCode);
        assertEquals("Latte", item.description);
        assertEquals(3, item.productLineId);
        // 4.25 is exactly representable in binary, so exact equality holds without a delta.
        assertEquals(4.25, item.price);

        ProductLineData line = new ProductLineData("<ProductLineId>3</ProductLineId><Description>Drinks</Description>"
                + "<SalesAccount>4000</SalesAccount><AllowDiscount>false</AllowDiscount><IsTaxable>true</IsTaxable>"
                + "<VatCode>V1</VatCode>");
        assertEquals(3, line.id);
        assertEquals("Drinks", line.description);
        // SalesAccount 4000 is kept as the string "4000", while ProductLineId compares as the
        // number 3.
        assertEquals("4000", line.salesAccount);
        assertFalse(line.allowDiscount);
        assertTrue(line.isTaxable);
        assertEquals("V1", line.vatCode);

        ReceiptDetailsData receipt = new ReceiptDetailsData("<PrintLogo>true</PrintLogo>"
                + "<ReceiptMessage>Thank you</ReceiptMessage><CurrencyDecimalNumber>3</CurrencyDecimalNumber>"
                + "<EmailSMTPServer>smtp.example.com</EmailSMTPServer><EmailSMTPPort>587</EmailSMTPPort>");
        assertTrue(receipt.printLogo);
        assertEquals("Thank you", receipt.receiptMessage);
        // CurrencyDecimalNumber is parsed to a number, whereas EmailSMTPPort 587 is compared as
        // the string "587".
        assertEquals(3, receipt.currencyDecimalNumber);
        assertEquals("smtp.example.com", receipt.emailSMTPServer);
        assertEquals("587", receipt.emailSMTPPort);

        RetailData retail = new RetailData("<ShowItemId>true</ShowItemId><PriceDecimalNumber>3</PriceDecimalNumber>"
                + "<TotalDecimalNumber>2</TotalDecimalNumber><HasSalesReps>true</HasSalesReps>");
        assertTrue(retail.showItemId);
        // Using different values, 3 and 2, for the two decimal settings shows the price and total
        // tags are not read into each other's fields.
        assertEquals(3, retail.priceDecimalNumber);
        assertEquals(2, retail.totalDecimalNumber);
        assertTrue(retail.hasSalesReps);

        RoomTableData table = new RoomTableData("<RoomName>Patio</RoomName><TableName>P4</TableName>"
                + "<TableType>Round</TableType><XPosition>120</XPosition><YPosition>80</YPosition>");
        assertEquals("Patio", table.roomName);
        assertEquals("P4", table.tableName);
        assertEquals(120, table.xPosition);
        assertEquals(80, table.yPosition);

        StationData station = new StationData("<Name>Front</Name><IsFoodService>false</IsFoodService>"
                + "<DefaultOrderType>TakeOut</DefaultOrderType><ForceGuestCount>On</ForceGuestCount>"
                + "<EnableTips>true</EnableTips><QuantityDecimalNumber>2</QuantityDecimalNumber>"
                + "<HasCashDrawer>true</HasCashDrawer>");
        assertEquals("Front", station.name);
        assertFalse(station.isFoodService);
        assertEquals("TakeOut", station.defaultOrderType);
        // ForceGuestCount holds a word rather than true or false, so it is read as text.
        assertEquals("On", station.forceGuestCount);
        assertTrue(station.enableTips);
        assertEquals(2, station.quantityDecimalNumber);
        assertTrue(station.hasCashDrawer);

        UserData user = new UserData("<Name>Ann</Name><Password>pw</Password><UserGroup>Managers</UserGroup>"
                + "<Till>T1</Till><IsServer>true</IsServer><IdleTimeout>300</IdleTimeout>");
        assertEquals("Ann", user.name);
        assertEquals("Managers", user.userGroup);
        assertEquals("T1", user.till);
        assertTrue(user.isServer);
        assertEquals(300, user.idleTimeout);

        UserGroupData group = new UserGroupData("<GroupName>Managers</GroupName><SalesType>Retail</SalesType>"
                + "<Permissions>34359738375</Permissions>");
        assertEquals("Managers", group.groupName);
        assertEquals("Retail", group.salesType);
        // 34359738375 exceeds the int range, so Permissions must be parsed into a 64-bit value,
        // and the L suffix makes the expected value a long.
        assertEquals(34359738375L, group.permissions);
    }

    @Test
    void equalityRules() {
        // Both records share ProductLineId 3 but have different descriptions, yet compare equal.
        // Changing `id` to 4 then breaks equality.
        ProductLineData line = new ProductLineData("<ProductLineId>3</ProductLineId><Description>Drinks</Description>");
        ProductLineData sameLine = new ProductLineData("<ProductLineId>3</ProductLineId><Description>Food</Description>");
        assertEquals(line, sameLine);
        sameLine.id = 4;
        assertNotEquals(line, sameLine);

        // These fragments carry no id, so ids are set directly. Tables named P4 and P5 are equal
        // while both ids are 7, and differ once one id becomes 8.
        RoomTableData table = new RoomTableData("<TableName>P4</TableName>");
        RoomTableData other = new RoomTableData("<TableName>P5</TableName>");
        table.id = 7;
        other.id = 7;
        assertEquals(table, other);
        other.id = 8;
        assertNotEquals(table, other);

        // Stations behave like tables: different names with the same id 2 are equal, and id 3
        // makes them differ.
        StationData station = new StationData("<Name>Front</Name>");
        StationData another = new StationData("<Name>Back</Name>");
        station.id = 2;
        another.id = 2;
        assertEquals(station, another);
        another.id = 3;
        assertNotEquals(station, another);

        // Permissions 1 and 2 still compare equal under the same GroupName, while a different name
        // with the same permissions does not.
        UserGroupData group = new UserGroupData("<GroupName>Managers</GroupName><Permissions>1</Permissions>");
        assertEquals(group, new UserGroupData("<GroupName>Managers</GroupName><Permissions>2</Permissions>"));
        assertNotEquals(group, new UserGroupData("<GroupName>Cashiers</GroupName><Permissions>1</Permissions>"));
        // Comparing with null must return false rather than throw.
        assertNotEquals(group, null);
    }
}

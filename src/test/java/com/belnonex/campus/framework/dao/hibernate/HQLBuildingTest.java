/*
 * Checks, as exact strings, the HQL built when static HQLUtil helpers and HQLAppender
 * implementations write into one shared StringBuilder. Each call appends at the current end, so
 * clause order follows call order. Whether "and" or "or" is written depends on what the buffer
 * already ends with, such as a bare "where" or an opening "(". Several assertions trim the result
 * because the helpers leave surrounding spaces.
 */
package com.belnonex.campus.framework.dao.hibernate;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Builds HQL the way the DAOs do: HQLUtil writes the clauses, HQLAppender implementations add the
 * conditions a request asks for.
 */
public class HQLBuildingTest {

    /**
     * Pairs alternate key, value; an odd count throws ArrayIndexOutOfBoundsException, a non-String
     * key throws ClassCastException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> request(Object... keyValues) {
        Map<String, Object> request = new HashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            request.put((String) keyValues[i], keyValues[i + 1]);
        }
        return request;
    }

    @Test
    public void fullQueryFromClausesAndAppenders() {
        StringBuilder q = new StringBuilder();
        HQLUtil.appendSelect(q);
        HQLUtil.appendDistinct(q);
        // With no alias given, the last path segment becomes the alias ("kojin.kojinId" gives "as
        // kojinId"); an explicit "as nm" is kept as written.
        HQLUtil.appendSelectItem(q, "kojin.kojinId");
        HQLUtil.appendSelectItem(q, "kojin.name as nm");
        // The count alias is "count" plus the column's last segment, so "kojin.id" gives
        // "countid".
        HQLUtil.appendCount(q, "kojin.id");
        HQLUtil.appendSum(q, "kojin.amount", "total");
        HQLUtil.appendFrom(q);
        HQLUtil.appendFromItem(q, "com.x.Kojin");
        HQLUtil.appendFromItemInnerJoin(q, "kojin.syozk", "s");
        // Without an alias argument the outer join is aliased by its last segment, "paswd".
        HQLUtil.appendFromItemOuterJoin(q, "kojin.paswd");
        HQLUtil.appendWhere(q);
        // CrcnenToHQLAppender finds no crcnenT in the request and must add nothing.
        HQLAppender[] appenders = {new SyozkHQLAppender(), new CrcnenFromHQLAppender(), new CrcnenToHQLAppender()};
        // The crcnenF value is bound as the named parameter :crcnenF and is not written into the
        // text; the first appended condition follows "where" without a leading "and".
        Map<String, Object> request = request("settiCd", "01", "syozkcd2", "A", "crcnenF", 2010);
        for (HQLAppender appender : appenders) {
            appender.andAppend(q, request, "kojin");
        }
        // Each alias after the flag gets its own parenthesized clause that also accepts null.
        HQLUtil.appendYukreckn(q, "1", "kojin", "s");
        HQLUtil.appendGroupBy(q);
        HQLUtil.appendGroupByItems(q, "kojin.kojinId", "kojin.name");
        HQLUtil.appendOrderBy(q);
        HQLUtil.appendOrderByItems(q, "kojin.kojinId");
        // A second call on an existing order by list continues it with a comma instead of
        // repeating "order by".
        HQLUtil.appendOrderByItems(q, "kojin.name desc");

        assertEquals("select distinct kojin.kojinId as kojinId , kojin.name as nm ,"
                + " count ( kojin.id ) as countid , sum ( kojin.amount ) as total"
                + " from com.x.Kojin as kojin inner join kojin.syozk as s left outer join kojin.paswd as paswd"
                + " where kojin.settiCd = :settiCd and kojin.syozkcd2 = :syozkcd2"
                + " and coalesce(kojin.crcnenT, 9999) >= :crcnenF"
                + " and (kojin .yukreckn = 1 or kojin .yukreckn is null) and (s .yukreckn = 1 or s .yukreckn is null)"
                + " group by kojin.kojinId, kojin.name order by kojin.kojinId, kojin.name desc",
                q.toString().trim());
    }

    @Test
    public void conjunctionsAreLeftOutAtTheStartOfAGroupAndWhenGiven() {
        StringBuilder q = new StringBuilder("from Kojin kojin where");
        // After "where" no "and" is written, and after "(" the first orAppend writes no "or".
        HQLUtil.andAppend(q, "(");
        HQLUtil.orAppend(q, "kojin.a = 1");
        HQLUtil.orAppend(q, "kojin.b = 2");
        HQLUtil.append(q, ")");
        // The text already starts with "or", so no "and" is added in front of it.
        HQLUtil.andAppend(q, " or kojin.c = 3 ");
        // With false as the last argument the condition is dropped entirely; the expected string
        // has neither d nor e.
        HQLUtil.andAppend(q, "kojin.d = 4", false);
        HQLUtil.orAppend(q, "kojin.e = 5", false);
        // The buffer has no "select", and no "distinct" appears in the expected output.
        HQLUtil.appendDistinct(q);

        assertEquals("from Kojin kojin where ( kojin.a = 1 or kojin.b = 2 ) or kojin.c = 3", q.toString().trim());
    }

    @Test
    public void appenderFallsBackToDefaultEntityNameAndOrAppends() {
        AbstractHQLAppender appender = new CrcnenFromHQLAppender() {
            @Override
            protected String getDefaultEntityName() {
                return "crclm";
            }
        };
        StringBuilder q = new StringBuilder("from Crclm crclm where crclm.a = 1");
        appender.orAppend(q, request("crcnenF", 2010));
        // An empty entity name falls back to the overridden default "crclm"; the earlier orAppend,
        // which takes no entity name, uses it as well.
        appender.andAppend(q, request("crcnenF", 2011), "");
        // A null value adds nothing, even with an explicit entity name.
        appender.andAppend(q, request("crcnenF", null), "other");

        assertEquals("from Crclm crclm where crclm.a = 1 or coalesce(crclm.crcnenT, 9999) >= :crcnenF"
                + " and coalesce(crclm.crcnenT, 9999) >= :crcnenF", q.toString());
    }

    @Test
    public void orderByFromSortItemListContinuesAnExistingList() {
        SortItemList sortItemList = new SortItemList();
        sortItemList.add(new SortItem("kojin.name", "Name"));
        sortItemList.add(new SortItem("kojin.nendo", "Year", SortItem.ORDER.DESC));
        StringBuilder q = new StringBuilder("from Kojin kojin");
        HQLUtil.appendOrderBy(q);
        HQLUtil.appendOrderByItems(q, "kojin.id");
        // The two-argument SortItem writes "asc", and the list continues after the existing
        // "kojin.id".
        HQLUtil.appendOrderByItemList(q, sortItemList);

        assertEquals("from Kojin kojin order by kojin.id, kojin.name asc, kojin.nendo desc", q.toString());
    }

    @Test
    public void cleanUpDropsAWhereWithoutConditions() {
        assertEquals("from Kojin kojin order by kojin.id", HQLUtil.cleanUp("from Kojin kojin where order by kojin.id"));
        // The keyword match ignores case: "WHERE" directly followed by "group by" is removed as
        // well.
        assertEquals("from Kojin kojin group by kojin.id", HQLUtil.cleanUp("from Kojin kojin WHERE group by kojin.id"));
        assertEquals("from Kojin kojin where kojin.id = 1", HQLUtil.cleanUp("from Kojin kojin where kojin.id = 1"));
        // A "where" at the very end is dropped too, but a trailing space can remain, hence the
        // trim.
        assertEquals("from Kojin kojin", HQLUtil.cleanUp("from Kojin kojin where ").trim());
    }

    @Test
    public void updateTakesTheLowercasedEntityAsAlias() {
        StringBuilder q = new StringBuilder();
        // Writes "update <entity> <alias> set", with the alias being the lowercased simple class
        // name.
        HQLUtil.appendUpdate(q, "com.x.Kojin");
        HQLUtil.append(q, "kojin.name = :name");
        HQLUtil.appendWhere(q);
        HQLUtil.andAppend(q, "kojin.id = :id");

        assertEquals("update com.x.Kojin kojin set kojin.name = :name where kojin.id = :id", q.toString().trim());
    }

    @Test(expected = IllegalArgumentException.class)
    public void yukrecknRejectsAValueOtherThanZeroOrOne() {
        // Only "0" or "1" is accepted as the flag.
        HQLUtil.appendYukreckn(new StringBuilder("from Kojin kojin where"), "2", "kojin");
    }

    @Test(expected = IllegalArgumentException.class)
    public void andAppendRejectsANullCondition() {
        // A null condition is rejected rather than skipped, unlike a false flag.
        HQLUtil.andAppend(new StringBuilder("from Kojin kojin where"), null);
    }
}

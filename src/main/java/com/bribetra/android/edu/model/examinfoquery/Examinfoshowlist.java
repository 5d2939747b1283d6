/*
 * Holds a list of ExamRecords together with paging-style counters (total, size, current, pages),
 * three Boolean flags and three untyped Object values, all stored exactly as set and read back
 * through plain getters. No field is checked or derived here. equals and hashCode cover all eleven
 * fields with the same null-safe rule, so two instances match only when every field matches.
 * canEqual keeps that comparison symmetric if a subclass narrows it. toString prints every field
 * through its getter.
 */
package com.bribetra.android.edu.model.examinfoquery;

import java.util.List;

public class Examinfoshowlist
{
    private List<ExamRecords> records;
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    /**
     * countId, maxLimit and orders are typed Object, so equals and hashCode use whatever runtime
     * type they hold. Two values of different types that are unequal by their own equals make the
     * whole objects unequal.
     */
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    private Object orders;

    /**
     * This is called on the other object from equals. A subclass that overrides it to require its
     * own type then fails comparison with a plain instance in both directions, not just one.
     */
    protected boolean canEqual(Object o)
    {
        return o instanceof Examinfoshowlist;
    }

    @Override
    public boolean equals(Object o)
    {
        // The same reference returns true before any field is read.
        if(o == this) return true;
        if(!(o instanceof Examinfoshowlist)) return false;
        Examinfoshowlist examinfoshowlist = (Examinfoshowlist) o;
        // Asking the other side's canEqual with this keeps equals symmetric when either side is a
        // subclass.
        if(!examinfoshowlist.canEqual(this)) return false;
        // Each pair is compared null-safely: two nulls match, a single null fails, and otherwise
        // the value's equals decides. The boxed counters and flags are checked before records, so
        // a differing count returns false without walking the list.
        Integer this$total = getTotal();
        Integer other$total = examinfoshowlist.getTotal();
        if(this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        Integer this$size = getSize();
        Integer other$size = examinfoshowlist.getSize();
        if(this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        Integer this$current = getCurrent();
        Integer other$current = examinfoshowlist.getCurrent();
        if(this$current == null ? other$current != null : !this$current.equals(other$current)) return false;
        Boolean this$optimizeCountSql = getOptimizeCountSql();
        Boolean other$optimizeCountSql = examinfoshowlist.getOptimizeCountSql();
        if(this$optimizeCountSql == null ? other$optimizeCountSql != null : !this$optimizeCountSql
                .equals(other$optimizeCountSql))
            return false;
        Boolean this$hitCount = getHitCount();
        Boolean other$hitCount = examinfoshowlist.getHitCount();
        if(this$hitCount == null ? other$hitCount != null : !this$hitCount.equals(other$hitCount))
            return false;
        Boolean this$searchCount = getSearchCount();
        Boolean other$searchCount = examinfoshowlist.getSearchCount();
        if(this$searchCount == null ? other$searchCount != null : !this$searchCount
                .equals(other$searchCount)) return false;
        Integer this$pages = getPages();
        Integer other$pages = examinfoshowlist.getPages();
        if(this$pages == null ? other$pages != null : !this$pages.equals(other$pages)) return false;
        // List.equals compares elements in order and relies on ExamRecords.equals. A null list and
        // an empty list are unequal.
        List<ExamRecords> this$records = getRecords();
        List<ExamRecords> other$records = examinfoshowlist.getRecords();
        if(this$records == null ? other$records != null : !this$records.equals(other$records))
            return false;
        Object this$countId = getCountId();
        Object other$countId = examinfoshowlist.getCountId();
        if(this$countId == null ? other$countId != null : !this$countId.equals(other$countId))
            return false;
        Object this$maxLimit = getMaxLimit();
        Object other$maxLimit = examinfoshowlist.getMaxLimit();
        if(this$maxLimit == null ? other$maxLimit != null : !this$maxLimit.equals(other$maxLimit))
            return false;
        Object this$orders = getOrders();
        Object other$orders = examinfoshowlist.getOrders();
        return this$orders == null ? other$orders == null : this$orders.equals(other$orders);
    }

    @Override
    public int hashCode()
    {
        // Fields are folded in the same order as equals: the running value is multiplied by 59 and
        // each field's hash, or 43 for null, is added. With total set to 5, the first step gives
        // 1*59+5 = 64, against 1*59+43 = 102 when total is null. The int arithmetic wraps on
        // overflow. Changing a field after the object is stored in a HashSet or used as a HashMap
        // key leaves it under its old hash, where lookups miss it.
        int PRIME = 59;
        int result = 1;
        Integer $total = getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        Integer $size = getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        Integer $current = getCurrent();
        result = result * PRIME + ($current == null ? 43 : $current.hashCode());
        Boolean $optimizeCountSql = getOptimizeCountSql();
        result = result * PRIME + ($optimizeCountSql == null ? 43 : $optimizeCountSql.hashCode());
        Boolean $hitCount = getHitCount();
        result = result * PRIME + ($hitCount == null ? 43 : $hitCount.hashCode());
        Boolean $searchCount = getSearchCount();
        result = result * PRIME + ($searchCount == null ? 43 : $searchCount.hashCode());
        Integer $pages = getPages();
        result = result * PRIME + ($pages == null ? 43 : $pages.hashCode());
        // The list's hash reads every element's hashCode, so a long page costs a full pass.
        List<ExamRecords> $records = getRecords();
        result = result * PRIME + ($records == null ? 43 : $records.hashCode());
        Object $countId = getCountId();
        result = result * PRIME + ($countId == null ? 43 : $countId.hashCode());
        Object $maxLimit = getMaxLimit();
        result = result * PRIME + ($maxLimit == null ? 43 : $maxLimit.hashCode());
        Object $orders = getOrders();
        result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
        return result;
    }

    public void setCountId(Object countId)
    {
        this.countId = countId;
    }

    public void setCurrent(Integer current)
    {
        this.current = current;
    }

    public void setHitCount(Boolean hitCount)
    {
        this.hitCount = hitCount;
    }

    public void setMaxLimit(Object maxLimit)
    {
        this.maxLimit = maxLimit;
    }

    public void setOptimizeCountSql(Boolean optimizeCountSql)
    {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(Object orders)
    {
        this.orders = orders;
    }

    public void setPages(Integer pages)
    {
        this.pages = pages;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here and change equals and hashCode.
     */
    public void setRecords(List<ExamRecords> records)
    {
        this.records = records;
    }

    public void setSearchCount(Boolean searchCount)
    {
        this.searchCount = searchCount;
    }

    public void setSize(Integer size)
    {
        this.size = size;
    }

    public void setTotal(Integer total)
    {
        this.total = total;
    }

    public List<ExamRecords> getRecords()
    {
        return this.records;
    }

    public Integer getTotal()
    {
        return this.total;
    }

    public Integer getSize()
    {
        return this.size;
    }

    public Integer getCurrent()
    {
        return this.current;
    }

    public Boolean getOptimizeCountSql()
    {
        return this.optimizeCountSql;
    }

    public Boolean getHitCount()
    {
        return this.hitCount;
    }

    public Object getCountId()
    {
        return this.countId;
    }

    public Object getMaxLimit()
    {
        return this.maxLimit;
    }

    public Boolean getSearchCount()
    {
        return this.searchCount;
    }

    public Integer getPages()
    {
        return this.pages;
    }

    public Object getOrders()
    {
        return this.orders;
    }

    /**
     * Nulls print as null, and records prints each element through its own toString.
     */
    public String toString()
    {
        return "Examinfoshowlist(records=" + getRecords() + ", total=" + getTotal() + ", size=" + getSize() + ", current=" + getCurrent() + ", optimizeCountSql=" + getOptimizeCountSql() + ", hitCount=" + getHitCount() + ", countId=" + getCountId() + ", maxLimit=" + getMaxLimit() + ", searchCount=" + getSearchCount() + ", pages=" + getPages() + ", orders=" + getOrders() + ")";
    }
}

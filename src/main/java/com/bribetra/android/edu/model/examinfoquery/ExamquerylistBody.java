/*
 * Carries the paging values and filter selections of an exam query: a page number and page size, a
 * list of years, one province id, and lists of city, grade and subject ids. Values are stored as
 * given through setters and read back through getters, with no checks or defaults. equals and
 * hashCode use all seven fields null-safely. toString prints them in declaration order.
 */
package com.bribetra.android.edu.model.examinfoquery;

import java.util.List;

/**
 * 查询参数类
 */
public class ExamquerylistBody
{
    /**
     * current : 0
     * size : 0
     * year : ["string"]
     * provinceId : string
     * cityIds : ["string"]
     * gradeIds : ["string"]
     * subjectIds : ["string"]
     */

    private Integer current;
    private Integer size;
    /**
     * Any list filter may be null or empty, and equals and hashCode treat the two differently.
     * Under the List contract an empty list hashes to 1, while a null field contributes 43.
     */
    private List<String> year;
    /**
     * provinceId is a single value, while year and the other id filters are lists.
     */
    private String provinceId;
    private List<String> cityIds;
    private List<String> gradeIds;
    private List<String> subjectIds;

    @Override
    public boolean equals(Object o)
    {
        if(o == this) return true;
        if(!(o instanceof ExamquerylistBody)) return false;
        ExamquerylistBody examquerylistBody = (ExamquerylistBody) o;
        // canEqual is asked on the other object, so a subclass that narrows it cannot end up equal
        // to a base instance in only one direction.
        if(!examquerylistBody.canEqual(this)) return false;
        Integer this$current = getCurrent();
        Integer other$current = examquerylistBody.getCurrent();
        if(this$current == null ? other$current != null : !this$current.equals(other$current))
            return false;
        Integer this$size = getSize();
        Integer other$size = examquerylistBody.getSize();
        if(this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        List<String> this$year = getYear();
        List<String> other$year = examquerylistBody.getYear();
        // List equality is order-sensitive: years ["a","b"] and ["b","a"] make two bodies unequal
        // even though the lists hold the same elements.
        if(this$year == null ? other$year != null : !this$year.equals(other$year)) return false;
        String this$provinceId = getProvinceId();
        String other$provinceId = examquerylistBody.getProvinceId();
        if(this$provinceId == null ? other$provinceId != null : !this$provinceId
                .equals(other$provinceId)) return false;
        List<String> this$cityIds = getCityIds();
        List<String> other$cityIds = examquerylistBody.getCityIds();
        if(this$cityIds == null ? other$cityIds != null : !this$cityIds.equals(other$cityIds))
            return false;
        List<String> this$gradeIds = getGradeIds();
        List<String> other$gradeIds = examquerylistBody.getGradeIds();
        if(this$gradeIds == null ? other$gradeIds != null : !this$gradeIds.equals(other$gradeIds))
            return false;
        List<String> this$subjectIds = getSubjectIds();
        List<String> other$subjectIds = examquerylistBody.getSubjectIds();
        return this$subjectIds == null ? other$subjectIds == null : this$subjectIds
                .equals(other$subjectIds);
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof ExamquerylistBody;
    }

    @Override
    public int hashCode()
    {
        // Each step computes result*59 plus the field's hash, or 43 for null, in the same field
        // order as equals. With every field null, the first two steps give 1*59+43 = 102 and then
        // 102*59+43 = 6061. Changing a field, or mutating a list the body holds, changes the hash,
        // so a body used as a map key must not be altered afterwards.
        int PRIME = 59;
        int result = 1;
        Integer $current = getCurrent();
        result = result * PRIME + ($current == null ? 43 : $current.hashCode());
        Integer $size = getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        List<String> $year = getYear();
        result = result * PRIME + ($year == null ? 43 : $year.hashCode());
        String $provinceId = getProvinceId();
        result = result * PRIME + ($provinceId == null ? 43 : $provinceId.hashCode());
        List<String> $cityIds = getCityIds();
        result = result * PRIME + ($cityIds == null ? 43 : $cityIds.hashCode());
        List<String> $gradeIds = getGradeIds();
        result = result * PRIME + ($gradeIds == null ? 43 : $gradeIds.hashCode());
        List<String> $subjectIds = getSubjectIds();
        result = result * PRIME + ($subjectIds == null ? 43 : $subjectIds.hashCode());
        return result;
    }

    /**
     * Stores the caller's list itself, so later edits to that list change this body's equality and
     * hash.
     */
    public void setCityIds(List<String> cityIds)
    {
        this.cityIds = cityIds;
    }

    public void setCurrent(Integer current)
    {
        this.current = current;
    }

    public void setGradeIds(List<String> gradeIds)
    {
        this.gradeIds = gradeIds;
    }

    public void setProvinceId(String provinceId)
    {
        this.provinceId = provinceId;
    }

    public void setSize(Integer size)
    {
        this.size = size;
    }

    public void setSubjectIds(List<String> subjectIds)
    {
        this.subjectIds = subjectIds;
    }

    public void setYear(List<String> year)
    {
        this.year = year;
    }

    public Integer getCurrent()
    {
        return this.current;
    }

    public Integer getSize()
    {
        return this.size;
    }

    public List<String> getYear()
    {
        return this.year;
    }

    public String getProvinceId()
    {
        return this.provinceId;
    }

    public List<String> getCityIds()
    {
        return this.cityIds;
    }

    public List<String> getGradeIds()
    {
        return this.gradeIds;
    }

    public List<String> getSubjectIds()
    {
        return this.subjectIds;
    }

    public String toString()
    {
        return "ExamquerylistBody(current=" + getCurrent() + ", size=" + getSize() + ", year=" + getYear() + ", provinceId=" + getProvinceId() + ", cityIds=" + getCityIds() + ", gradeIds=" + getGradeIds() + ", subjectIds=" + getSubjectIds() + ")";
    }
}

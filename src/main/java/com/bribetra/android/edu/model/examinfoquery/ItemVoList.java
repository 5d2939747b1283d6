/*
 * Represents one selectable, named entry in a tree, where each entry may hold children of its own
 * type. It supplies its name as the label required by the picker's IPickerViewData interface.
 * equals, hashCode and toString descend into the children list, so each call walks the whole
 * subtree below the entry.
 */
package com.bribetra.android.edu.model.examinfoquery;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ItemVoList implements IPickerViewData
{
    public void setChildId(String childId)
    {
        this.childId = childId;
    }

    /**
     * Children must form a tree. A list that contains this entry or one of its ancestors would
     * make equals, hashCode and toString recurse without end.
     */
    public void setChildren(List<ItemVoList> children)
    {
        this.children = children;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Accepts null, which replaces the false default and then counts as a distinct value in equals
     * and hashCode.
     */
    public void setSelected(Boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public String toString()
    {
        return "ItemVoList(childId=" + getChildId() + ", name=" + getName() + ", children=" + getChildren() + ", selected=" + getSelected() + ")";
    }

    protected boolean canEqual(Object other)
    {
        return other instanceof ItemVoList;
    }

    public boolean equals(Object o)
    {
        if(o == this) return true;
        if(!(o instanceof ItemVoList)) return false;
        ItemVoList itemVoList = (ItemVoList) o;
        if(!itemVoList.canEqual(this)) return false;
        Boolean this$selected = getSelected();
        Boolean other$selected = itemVoList.getSelected();
        if(this$selected == null ? other$selected != null : !this$selected.equals(other$selected))
            return false;
        String this$childId = getChildId();
        String other$childId = itemVoList.getChildId();
        if(this$childId == null ? other$childId != null : !this$childId.equals(other$childId))
            return false;
        String this$name = getName();
        String other$name = itemVoList.getName();
        if(this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        List<ItemVoList> this$children = getChildren();
        List<ItemVoList> other$children = itemVoList.getChildren();
        return this$children == null ? other$children == null : this$children.equals(other$children);
    }

    @Override
    public int hashCode()
    {
        // With childId, name and children null and selected left false, the steps are 59+1237 =
        // 1296, then 1296*59+43 = 76507, then 76507*59+43 = 4513956, and finally 4513956*59+43 =
        // 266323447.
        int PRIME = 59;
        int result = 1;
        Boolean $selected = getSelected();
        result = result * PRIME + ($selected == null ? 43 : $selected.hashCode());
        String $childId = getChildId();
        result = result * PRIME + ($childId == null ? 43 : $childId.hashCode());
        String $name = getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        List<ItemVoList> $children = getChildren();
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        return result;
    }

    private String childId;
    private String name;
    private List<ItemVoList> children;
    /**
     * Starts as false rather than null, so a freshly built entry reads as unselected.
     */
    private Boolean selected = false;


    public String getChildId()
    {
        return this.childId;
    }

    public String getName()
    {
        return this.name;
    }

    public List<ItemVoList> getChildren()
    {
        return this.children;
    }

    @Override
    public String getPickerViewText()
    {
        // The picker shows this text for the entry. A null name is returned as is.
        return name;
    }

    public Boolean getSelected()
    {
        return this.selected;
    }
}

/*
 * Describes one to-do item by id, name and deletion flag, with Lombok-generated accessors.
 */
package com.bribetra.android.edu.model.vip;

import lombok.Data;

@Data
public class VipNeedToDoDataVo {
    /**
     * 待办事项id
     */
    private Integer typeId;
    /**
     * 待办事项名称
     */
    private String typeName;
    /**
     * 删除状况
     */
    private Boolean deleteStatus;

}

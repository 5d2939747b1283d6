/*
 * Plain data record for a downloadable file, with accessors generated by Lombok @Data;
 * VipMaterialActivityAdapter reads only its creation time and file name.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import java.util.Date;

import lombok.Data;

@Data
public
class VipDownLoadFile {
    private Long cityId;
    private Long classId;
    private Date createTime;
    private Long districtId;
    private String fileName;
    private String filePath;
    private Long gradeId;
    private Long id;
    private Long navId;
    private Long provinceId;
    private Integer seq;
    private Long subjectId;
    private Long sysUserId;
}

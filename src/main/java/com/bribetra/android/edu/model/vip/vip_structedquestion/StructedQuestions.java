/*
 * One page of StructedRecords plus its paging counters and query flags; Lombok @Data supplies the
 * accessors, and every field is boxed, so any may be null.
 */
package com.bribetra.android.edu.model.vip.vip_structedquestion;

import java.util.List;

import lombok.Data;

@Data
public class StructedQuestions {
   private List<StructedRecords> records;
   private Integer total;
   private Integer size;
   private Integer current;
   /**
    * Elements are untyped Object, so callers must cast any entry they read.
    */
   private List<Object> orders;
   private Boolean optimizeCountSql;
   private Boolean hitCount;
   private Long countId;
   private Long maxLimit;
   private Boolean searchCount;
   private Integer pages;
}

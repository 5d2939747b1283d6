/*
 * Carries one user's click-card result as a Serializable Lombok @Data bean, holding answer counts,
 * accuracy and per-question answers.
 */
package com.bribetra.android.edu.model.vip.cipclickcard;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class VipClickCardResult implements Serializable {
	
  	private Long id;
  	
  	private Long userId;
  	
  	private Long eventId;
  	
  	private Integer cycleValue;
  	
  	private String createTime;
  	
  	private String clockDate;
  	
  	private String userAnswer;
  	
  	private Integer totalNumber;
  	
  	private Integer wrongNumber;
  	
  	private Integer correctNumber;
  	
  	private Integer accuracy;
  	
  	/**
  	 * Keys are Long ids, while questionIdList holds its ids as strings.
  	 */
  	private Map<Long, String> userAnswerMap;
  	
  	private List<String> questionIdList;
  	
  	private List<QuestionResultsList> questionResultList;
}

/*
 * Holds the VIP category string lists; Lombok @Data generates the getters, setters and toString.
 */
package com.bribetra.android.edu.view.vip.vip_info;

import java.util.List;

import lombok.Data;

@Data
public class Categories {
    private List<String> areas;
    private List<String> classes;
    private List<String> grades;
    private List<String> navs;
    private List<String> subjects;
}

package com.bribetra.android.edu.model;

import lombok.Data;

/**
 * Answer of a login: the session token and the account that logged in.
 */
@Data
public class SecurityUserDetails {
    /**
     * Session token from this login, with the account it belongs to.
     */
    private String token;
    private String loginAccount;
}

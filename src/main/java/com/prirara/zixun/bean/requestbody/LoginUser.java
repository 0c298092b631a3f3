/*
 * Bundles a User, a second User held as svmUser, a token string, an int vCode and a vToken string
 * into one mutable bean filled through setters.
 */
package com.prirara.zixun.bean.requestbody;

import com.prirara.zixun.bean.User;

public class LoginUser {

    private User user;
    private String token;
    /**
     * vCode is a primitive, so it reads 0 until set and cannot mark absence with null the way the
     * object fields can.
     */
    private int vCode;
    private String vToken;

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public int getvCode() {
        return vCode;
    }

    public void setvCode(int vCode) {
        this.vCode = vCode;
    }

    public User getUser() {
        return user;
    }

    public User getSvmUser() {
        return svmUser;
    }

    public void setSvmUser(User svmUser) {
        this.svmUser = svmUser;
    }

    private User svmUser;

    public void setUser(User user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The string form covers only user and token; vCode, vToken and svmUser never appear in it.
     */
    @Override
    public String toString() {
        return "LoginUser{" +
                "user=" + user +
                ", token='" + token + '\'' +
                '}';
    }
}

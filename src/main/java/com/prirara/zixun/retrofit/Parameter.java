/*
 * Mutable holder for a single string payload whose toString prints it, for example
 * Parameter{data='x'}.
 */
package com.prirara.zixun.retrofit;

public class Parameter {

    private String data;

    public Parameter(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Parameter{" +
                "data='" + data + '\'' +
                '}';
    }
}

package com.prirara.zixun.bean.war_room;

public class WarBean {

}

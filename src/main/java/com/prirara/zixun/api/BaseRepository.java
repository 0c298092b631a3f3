/*
 * Empty subclass of BaseModel that adds no members or behaviour of its own.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;

public class BaseRepository extends BaseModel{

}

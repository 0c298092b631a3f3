/*
 * Inherits everything from BaseModel and adds no requests of its own.
 */
package com.prirara.zixun.api;

import com.prirara.zixun.base.BaseModel;

public class PlaceholderRequest extends BaseModel {
}

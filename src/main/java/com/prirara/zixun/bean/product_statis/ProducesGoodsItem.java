/*
 * Read-only product line for product statistics: SKU, product name, image, quantity and total
 * benefit money as a double, with texts defaulting to empty.
 */
package com.prirara.zixun.bean.product_statis;

public class ProducesGoodsItem {
    private String sku = "";
    private String prodName = "";
    private String image = "";
    private int prodQty;
    private double totalBenefitMoney;

    public String getSku() {
        return sku;
    }

    public String getProdName() {
        return prodName;
    }

    public String getImage() {
        return image;
    }

    public int getProdQty() {
        return prodQty;
    }

    public double getTotalBenefitMoney() {
        return totalBenefitMoney;
    }
}

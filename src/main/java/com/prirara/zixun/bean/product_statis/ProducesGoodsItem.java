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

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getProdQty() {
        return prodQty;
    }

    public void setProdQty(int prodQty) {
        this.prodQty = prodQty;
    }

    public double getTotalBenefitMoney() {
        return totalBenefitMoney;
    }
}

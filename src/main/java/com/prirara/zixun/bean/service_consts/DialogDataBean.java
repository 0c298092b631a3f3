/*
 * Carries three text values for a reward dialog: the basic amount, the reward rule and the
 * progress. Each starts as an empty string rather than null, so callers can read them before any
 * setter runs.
 */
package com.prirara.zixun.bean.service_consts;

public class DialogDataBean {
	private String rewardAmout = "";// 基本收益
	private String rewardRule = "";// 奖励规则
	private String rewardProgress = "";// 奖励进度
	
	public String getRewardAmout() {
		return rewardAmout;
	}
	
	public void setRewardAmout(String rewardAmout) {
		this.rewardAmout = rewardAmout;
	}
	
	public String getRewardRule() {
		return rewardRule;
	}
	
	public void setRewardRule(String rewardRule) {
		this.rewardRule = rewardRule;
	}
	
	public String getRewardProgress() {
		return rewardProgress;
	}
	
	public void setRewardProgress(String rewardProgress) {
		this.rewardProgress = rewardProgress;
	}
}

/*
 * Generic JDBC DAO base that takes an injected JdbcTemplate and hands each update or query
 * straight to it.
 */
package com.sydedex.common.dao.jdbc;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class BaseJdbcDao<T> extends JdbcDaoSupport {

	/**
	 * Stores the template in JdbcDaoSupport; other methods call getJdbcTemplate, so injection must
	 * happen first.
	 */
	@Resource
	public void setJdbc(JdbcTemplate jdbcTemplate) {
		this.setJdbcTemplate(jdbcTemplate);
	}

	public void update(String sql) {
		this.getJdbcTemplate().update(sql);
	}

	public List<T> query(String sql, Object[] args, RowMapper<T> rowMapper) {
		return this.getJdbcTemplate().query(sql, args, rowMapper);
	}

	public Map<String, Object> queryForMap(String sql, Object[] args) {

		// Zero or several matching rows yield null instead of an exception.
		try {
			return this.getJdbcTemplate().queryForMap(sql, args);
		} catch (org.springframework.dao.IncorrectResultSizeDataAccessException e) {
		}
		return null;

	}

	/**
	 * Unlike the overload above, a wrong row count throws here.
	 */
	public Map<String, Object> queryForMap(String sql) {
		return this.getJdbcTemplate().queryForMap(sql);
	}
}

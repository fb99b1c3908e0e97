/*
 * Extension functions build User domain objects and UserEntity rows from each other and from
 * UserDto, copying id, name, email and phone unchanged.
 */
package clr.rksoftware.com.autocomment.data.mapper

import clr.rksoftware.com.autocomment.data.local.entity.UserEntity
import clr.rksoftware.com.autocomment.data.remote.dto.UserDto
import clr.rksoftware.com.autocomment.domain.model.User

fun UserEntity.toDomain(): User = User(
    id = id,
    name = name,
    email = email,
    phone = phone
)

fun User.toEntity(): UserEntity = UserEntity(
    id = id,
    name = name,
    email = email,
    phone = phone
)

fun UserDto.toDomain(): User = User(
    id = id,
    name = name,
    email = email,
    phone = phone
)

/**
 * Goes straight from DTO to entity without building a User first.
 */
fun UserDto.toEntity(): UserEntity = UserEntity(
    id = id,
    name = name,
    email = email,
    phone = phone
)

fun List<UserEntity>.toDomain(): List<User> = map { it.toDomain() }

fun List<UserDto>.toEntityList(): List<UserEntity> = map { it.toEntity() }

fun List<UserDto>.toDomainList(): List<User> = map { it.toDomain() }

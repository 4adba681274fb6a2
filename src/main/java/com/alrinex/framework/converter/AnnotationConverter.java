/*
 * Converts DTOs to domain objects and back by reflection, steered by annotations on the classes
 * and their getters. The target class name is built from a package prefix read from settings in
 * init plus the name given in the class-level annotation, so init must run before either
 * conversion. Each direction first fills target fields marked with Expression, then copies getter
 * results into setters whose names match case-insensitively through the map built by
 * createMethodsMap. DTO-to-domain turns entity ids into loaded entities via the EntityFinder and
 * Long ordinals into enum constants. Domain-to-DTO flattens nested BasicObject values to their id,
 * and a source without the class-level annotation yields null.
 */
package com.alrinex.framework.converter;

import com.alrinex.framework.converter.ognl.ExpressionHelper;
import com.alrinex.framework.dao.EntityFinder;
import com.alrinex.framework.domain.BasicObject;
import com.alrinex.framework.dto.BasicDTO;
import com.alrinex.framework.settings.ApplicationSettings;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AnnotationConverter implements DTODomainConverter {

    @Autowired
    private EntityFinder entityFinder;

    @Autowired
    private ApplicationSettings applicationSettings;

    private final static String GET = "get";

    private final static String SET = "set";

    private String domainPckg;

    private String dtoPckg;

    private static final Logger log = LoggerFactory.getLogger(AnnotationConverter.class);

    @PostConstruct
    public void init() {
        // The trailing dot lets a plain class name be appended, e.g. setting "a.b" and name
        // "Order" give "a.b.Order".
        domainPckg = applicationSettings.getSetting("domain.package")+".";
        dtoPckg = applicationSettings.getSetting("dto.package")+".";
    }

    @Override
    public <DTO extends BasicDTO, DOM extends BasicObject> DOM getDomainObject(DTO dtoObject) throws Exception {
        Class<?> dtoClass = dtoObject.getClass();
        if (dtoClass.isAnnotationPresent(DomainClassRef.class)) {
            BeanInfo info = Introspector.getBeanInfo(dtoClass);
            DomainClassRef domainRef = dtoClass.getAnnotation(DomainClassRef.class);
            // Class.newInstance needs an accessible no-argument constructor on the domain class.
            Object domainObject = Class.forName(domainPckg+domainRef.name()).newInstance();
            // Expression fields are filled before the property copy, so a DTO property that maps
            // to the same setter overwrites the evaluated value.
            expression(dtoObject, domainObject);
            PropertyDescriptor[] dtoDescs = info.getPropertyDescriptors();
            Method[] domainMethods = domainObject.getClass().getMethods();
            Map<String, Method> domainMethodsMap = createMethodsMap(domainMethods);
            for (PropertyDescriptor dtoDesc : dtoDescs) {
                Method dtoMethod = dtoDesc.getReadMethod();
                if (dtoMethod != null && !dtoMethod.isAnnotationPresent(NoConvert.class)) {
                    String domainFieldName;
                    if (dtoMethod.isAnnotationPresent(DomainFieldRef.class)) {
                        DomainFieldRef domainFieldRef = dtoMethod.getAnnotation(DomainFieldRef.class);
                        domainFieldName = domainFieldRef.fieldName();
                    } else {
                        domainFieldName = dtoDesc.getName();
                    }
                    // Matching ignores case: property "userName" finds setUsername or setUserName;
                    // when several setters share a lowercased name, the last one put into the map
                    // is used.
                    Method domainMethod = domainMethodsMap.get(domainFieldName.toLowerCase());
                    if (domainMethod != null) {
                        if (dtoMethod.isAnnotationPresent(DomainEntityRef.class)) {
                            DomainEntityRef domainEntityRef = dtoMethod.getAnnotation(DomainEntityRef.class);
                            // The getter must return Long or the cast fails; a null id leaves the
                            // domain reference unset.
                            Long id = (Long) dtoMethod.invoke(dtoObject, (Object[]) null);
                            if (id != null) {
                                Class nestedDomainClass = Class.forName(domainPckg+domainEntityRef.className());
                                BasicObject basicObject = entityFinder.findEntity(nestedDomainClass, id);
                                domainMethod.invoke(domainObject, basicObject);
                            }
                        } else if (dtoMethod.isAnnotationPresent(ConvertToEnum.class)){
                            Long val = (Long) dtoMethod.invoke(dtoObject);
                            // The value is an index into the enum's constants in declaration
                            // order, e.g. 2 selects the third constant; null or negative leaves
                            // the field unset, and an index past the last constant throws.
                            if(val != null && val >= 0) {
                                ConvertToEnum convertToEnum = dtoMethod.getAnnotation(ConvertToEnum.class);
                                Class enumClass = Class.forName(domainPckg+convertToEnum.enumName());
                                Object enumObj = enumClass.getEnumConstants()[val.intValue()];
                                domainMethod.invoke(domainObject, enumObj);
                            }
                        } else {
                            // The value is passed unchanged, so the DTO getter type must fit the
                            // setter parameter or invoke throws IllegalArgumentException.
                            domainMethod.invoke(domainObject, dtoMethod.invoke(dtoObject, (Object[]) null));
                        }
                    }
                }
            }
            // Unchecked cast; a caller expecting another domain type gets a ClassCastException
            // where the result is assigned.
            return (DOM) domainObject;
        }
        return null;
    }

    /**
     * Walks only fields declared by the target's own class, not inherited ones, evaluating each
     * Expression against the source with an empty context map. A failing field is logged and
     * skipped so the others are still filled, and its previous accessibility is restored in
     * finally.
     */
    private <T> void  expression(T source, Object target) throws Exception {
        boolean accessible = false;
        for(Field targetField : target.getClass().getDeclaredFields()) {
            try {
                accessible = targetField.isAccessible();
                targetField.setAccessible(true);
                Expression exp = targetField.getAnnotation(Expression.class);
                if(exp != null) {
                    ExpressionHelper helper = new ExpressionHelper(exp.value());
                    Object value = helper.getValue(Collections.emptyMap(), source);
                    targetField.set(target, value);
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            } finally {
                if(targetField != null) {
                    targetField.setAccessible(accessible);
                }
            }
        }
    }

    @Override
    public <DTO extends BasicDTO, DOM extends BasicObject> DTO getDTO(DOM domainObject) throws Exception {
        Class domainClass = domainObject.getClass();
        if (domainClass.isAnnotationPresent(DTOClassRef.class)) {
            DTOClassRef dtoRef = (DTOClassRef)domainClass.getAnnotation(DTOClassRef.class);
            Object dtoObject = Class.forName(dtoPckg+dtoRef.name()).newInstance();
            Map<String, Method> dtoMethodsMap = createMethodsMap(dtoObject.getClass().getMethods());
            expression(domainObject, dtoObject);
            for (Method domainMethod : domainClass.getMethods()) {
                if(!domainMethod.isAnnotationPresent(NoConvert.class)) {
                    String domainMethodName = domainMethod.getName();
                    // Only "get" getters qualify, so "is" boolean getters are never copied; with
                    // convertByDefault false a getter also needs ConvertToDTO.
                    if (domainMethodName.startsWith(GET) && (dtoRef.convertByDefault() || domainMethod.isAnnotationPresent(ConvertToDTO.class))) {
                        String methodName;
                        if (domainMethod.isAnnotationPresent(DTOFieldRef.class)) {
                            DTOFieldRef dtoFieldRef = domainMethod.getAnnotation(DTOFieldRef.class);
                            methodName = dtoFieldRef.fieldName();
                        } else {
                            // Strips "get": getOrderDate gives "OrderDate", looked up as
                            // "orderdate".
                            methodName = domainMethodName.substring(3);
                        }
                        Method dtoMethod = dtoMethodsMap.get(methodName.toLowerCase());
                        if (dtoMethod != null) {
                            Object value = domainMethod.invoke(domainObject, (Object[]) null);
                            // Null values are skipped, so the DTO field keeps whatever its
                            // constructor set.
                            if (value != null) {
                                if (value instanceof BasicObject) {
                                    // Nested entities are reduced to their id, so the DTO setter
                                    // must accept the id type.
                                    dtoMethod.invoke(dtoObject, ((BasicObject) value).getId());
                                } else {
                                    dtoMethod.invoke(dtoObject, value);
                                }
                            }
                        }
                    }
                }
            }
            return (DTO)dtoObject;
        }
        return null;
    }

    /**
     * Drops the first three characters and lowercases the next, e.g. "getOrderDate" becomes
     * "orderDate"; names of three characters or fewer throw.
     */
    private String getFieldName(String domainMethodName) {
        String name = domainMethodName.substring(3);
        name = name.substring(0, 1).toLowerCase() + name.substring(1);
        return name;
    }

    /**
     * Keys are setter names minus "set", lowercased, e.g. setOrderDate is stored under
     * "orderdate"; non-setters are ignored.
     */
    private Map<String, Method> createMethodsMap(Method[] methods) {
        Map<String, Method>  methodsMap = new HashMap<String, Method>();
        for (Method domainMethod : methods) {
            if(domainMethod.getName().startsWith(SET)) {
                methodsMap.put(domainMethod.getName().substring(3).toLowerCase(), domainMethod);
            }
        }
        return methodsMap;
    }

    public void setEntityFinder(EntityFinder entityFinder) {
        this.entityFinder = entityFinder;
    }

    public EntityFinder getEntityFinder() {
        return entityFinder;
    }

    public void setApplicationSettings(ApplicationSettings applicationSettings) {
        this.applicationSettings = applicationSettings;
    }

    public ApplicationSettings getApplicationSettings() {
        return applicationSettings;
    }
}
